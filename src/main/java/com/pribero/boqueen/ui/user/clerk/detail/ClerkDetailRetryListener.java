/*
 * Confirm callback for SureCancelDialog: when the user confirms, it asks the activity to toggle
 * the clerk's status.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

/**
 * 确认弹窗回调
 */
class ClerkDetailRetryListener implements SureCancelDialog.SureListener {
    final ClerkDetailActivity activity;

    ClerkDetailRetryListener(ClerkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.toggleClerkStatus();
    }
}

/*
 * Retries a failed notice load: the loading layout is shown first so it replaces the error view
 * while the first page is requested again.
 */
package com.pribero.boqueen.ui.user.message.system;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    private final SystemNoticeActivity activity;

    RetryClickListener(SystemNoticeActivity boxInstance) {
        this.activity = boxInstance;
    }

    @Override
    public void onClick(View v) {
        activity.loadLayout.showLoadingLayout();
        activity.reload();
    }
}

/*
 * Handles the confirm button of the add-clerk prompt by starting the screen for adding a clerk,
 * using the activity passed in as the context.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.content.Intent;

import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

class AddClerkConfirmListener implements SureCancelDialog.SureListener {
    final ServiceNumberActivity activity;

    AddClerkConfirmListener(ServiceNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity, AddClerkActivity.class));
    }
}

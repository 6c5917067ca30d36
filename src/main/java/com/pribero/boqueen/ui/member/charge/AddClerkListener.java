/*
 * Handles the confirm button of the dialog that MemberChargeActivity shows when the store has no
 * operators, by opening AddClerkActivity from the charge screen.
 */
package com.pribero.boqueen.ui.member.charge;

import android.content.Intent;

import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

class AddClerkListener implements SureCancelDialog.SureListener {


    private final MemberChargeActivity activity;

    AddClerkListener(MemberChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity,AddClerkActivity.class));
    }
}

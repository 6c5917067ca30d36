/*
 * Runs the submit once the user confirms sending without a beautician name or remark, passing the
 * values captured when the dialog was shown.
 */
package com.pribero.boqueen.ui.order.service.number;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class SubmitConfirmListener implements SureCancelDialog.SureListener {
    final ServiceNumberActivity activity;
    final String waiterName;
    final String remark;

    SubmitConfirmListener(ServiceNumberActivity activity, String waiterName, String remark) {
        this.activity = activity;
        this.waiterName = waiterName;
        this.remark = remark;
    }

    @Override
    public void onConfirm() {
        activity.submitService(waiterName, remark);
    }
}

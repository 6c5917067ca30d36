/*
 * Confirm callback for the give-up prompt: confirming dismisses the stored LuckyWheelDialog
 * without calling its award listener.
 */
package com.pribero.boqueen.view.dialog;

class GiveUpSureListener implements SureCancelDialog.SureListener{
    final LuckyWheelDialog dialog;

    GiveUpSureListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
}

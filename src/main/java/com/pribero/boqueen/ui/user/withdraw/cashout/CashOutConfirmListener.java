/*
 * Forwards the confirm button of a SureCancelDialog to the cash-out activity, which then opens its
 * code dialog.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class CashOutConfirmListener implements SureCancelDialog.SureListener {
    final CashOutActivity activity;

    CashOutConfirmListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.showCodeDialog();
    }
}

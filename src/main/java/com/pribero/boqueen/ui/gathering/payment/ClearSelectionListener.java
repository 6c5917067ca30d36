/*
 * Confirm action for the switch-selection prompt; the earlier item list is not cleared here but
 * only when the opened picker returns a result.
 */
package com.pribero.boqueen.ui.gathering.payment;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class ClearSelectionListener implements SureCancelDialog.SureListener {
  final OfflinePaymentFragment fragment;
  final int mode;

  ClearSelectionListener(OfflinePaymentFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void onConfirm() {
    // Mode 0 opens the product picker; any other value, 1 in practice, opens the service picker.
    if (mode == 0) {
      fragment.openProductSelect();
    } else {
      fragment.openServiceSelect();
    }
  }
}

/*
 * Confirm callback that ServiceOrderAdapter attaches to its shared delete dialog, keeping the
 * order row holder it was created from.
 */
package com.pribero.boqueen.ui.order.service.adapter;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class DeleteConfirmListener implements SureCancelDialog.SureListener {
    final ServiceOrderAdapter.OrderViewHolder holder;

    DeleteConfirmListener(ServiceOrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // 确认后不做处理
    }
}

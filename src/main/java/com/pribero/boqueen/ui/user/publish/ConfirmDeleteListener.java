package com.pribero.boqueen.ui.user.publish;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

/**
 * Sure listener for the delete dialog; it keeps the row holder that opened it.
 */
class ConfirmDeleteListener implements SureCancelDialog.SureListener {
    final UserPublishAdapter.PublishViewHolder holder;

    ConfirmDeleteListener(UserPublishAdapter.PublishViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // The position is read at confirm time, so inserts or removals after binding are reflected.
        holder.adapter.deletePost(holder.getAdapterPosition());
    }
}

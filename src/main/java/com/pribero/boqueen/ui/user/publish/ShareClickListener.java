/*
 * Forwards a tap on a row's share view to the presenter's onShareClick. It reads the row's adapter
 * position at the moment of the tap.
 */
package com.pribero.boqueen.ui.user.publish;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final UserPublishAdapter.PublishViewHolder holder;

    ShareClickListener(UserPublishAdapter.PublishViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.presenter.onShareClick(holder.getAdapterPosition());
    }
}

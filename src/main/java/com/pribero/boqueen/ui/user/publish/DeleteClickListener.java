package com.pribero.boqueen.ui.user.publish;

import android.view.View;

import com.pribero.boqueen.bean.PostInfo;

/**
 * Attached to the praise view; it asks whether to delete the post.
 */
class DeleteClickListener implements View.OnClickListener {
    final UserPublishAdapter.PublishViewHolder holder;
    final PostInfo.PostDetail item;

    DeleteClickListener(UserPublishAdapter.PublishViewHolder holder, PostInfo.PostDetail item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.showDeleteDialog();
    }
}

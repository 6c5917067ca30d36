/*
 * Handles chip taps: the chip at position 0 opens AddTagActivity for REQUEST_ADD_TAG, and any
 * other chip flips the bound item's select flag and redraws only that row.
 */
package com.pribero.boqueen.ui.user.tag;

import android.content.Intent;
import android.view.View;

import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.user.tag.add.AddTagActivity;

class TagClickListener implements View.OnClickListener {
  final MemberTagAdapter.TagViewHolder holder;
  final MemberTag.TagInfo info;

  TagClickListener(MemberTagAdapter.TagViewHolder holder, MemberTag.TagInfo o) {
    this.holder = holder;
    this.info = o;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, not at bind time.
    if (holder.getAdapterPosition() == 0) {
      Intent intent = new Intent(holder.adapter.activity, AddTagActivity.class);
      holder.adapter.activity.startActivityForResult(intent, MemberTagActivity.REQUEST_ADD_TAG);
    } else {
      info.setSelect(!info.isSelect());
      holder.adapter.notifyItemChanged(holder.getAdapterPosition());
    }
  }
}

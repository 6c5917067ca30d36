/*
 * Long-pressing any tag chip except position 0 opens AddTagActivity for REQUEST_ADD_TAG, with the
 * tag passed as the extra "tag_info".
 */
package com.pribero.boqueen.ui.user.tag;

import android.content.Intent;
import android.view.View;

import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.user.tag.add.AddTagActivity;

class TagLongClickListener implements View.OnLongClickListener {
  final MemberTagAdapter.TagViewHolder holder;
  final MemberTag.TagInfo info;

  TagLongClickListener(MemberTagAdapter.TagViewHolder holder, MemberTag.TagInfo o) {
    this.holder = holder;
    this.info = o;
  }

  @Override
  public boolean onLongClick(View view) {
    if (holder.getAdapterPosition()!=0) {
      Intent intent = new Intent(holder.adapter.activity, AddTagActivity.class);
      intent.putExtra("tag_info", info);
      holder.adapter.activity.startActivityForResult(intent, MemberTagActivity.REQUEST_ADD_TAG);
    }
    // Returning false leaves the long press unconsumed, so the chip's click listener may still
    // fire on release.
    return false;
  }
}

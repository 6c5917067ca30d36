/*
 * Shows member tags as clickable chips and treats whatever sits at adapter position 0 as the
 * add-tag button. Each bind styles the chip by its position and select flag, then attaches fresh
 * click and long-click listeners that carry the bound item.
 */
package com.pribero.boqueen.ui.user.tag;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class MemberTagAdapter extends RecyclerArrayAdapter<MemberTag.TagInfo> {

    MemberTagActivity activity;

    public MemberTagAdapter(Context context, MemberTagActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout regardless of viewType.
        return new TagViewHolder(parent, R.layout.layout_member_tag);
    }

    class TagViewHolder extends BaseViewHolder<MemberTag.TagInfo> {

        // owning adapter, reached from the click listeners
        final MemberTagAdapter adapter = MemberTagAdapter.this;
        TextView tagText;

        private TagViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            tagText = findView(R.id.member_info);
        }

        @Override
        public void bindData(MemberTag.TagInfo o) {
            tagText.setText(o.getLabel_name());
            // Position 0 gets the add-tag look whatever its select flag; other rows use the
            // selected or unselected shape with red or black text.
            if (getAdapterPosition() == 0) {
                tagText.setBackgroundResource(R.drawable.shape_add_tag);
                tagText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
            } else {
                tagText.setBackgroundResource(o.isSelect()?R.drawable.shape_tag_select: R.drawable.shape_tag_unselect);
                tagText.setTextColor(o.isSelect()?ContextCompat.getColor(getContext(), R.color.red_text):
                        ContextCompat.getColor(getContext(), R.color.black_text));
            }
            // Recreated on each bind so the listeners hold the item currently bound, not one from
            // before recycling.
            tagText.setOnClickListener(new TagClickListener(this, o));
            tagText.setOnLongClickListener(new TagLongClickListener(this, o));
        }
    }

}

/*
 * Shows a member's labels as a horizontal list of text chips. MemberAdapter builds a new instance
 * for each row it binds and fills it with that member's label list.
 */
package com.pribero.boqueen.ui.member;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class MemberTagAdapter extends RecyclerArrayAdapter<MemberBasicInfo.MemberLabel> {

    private class MemberTagViewHolder extends BaseViewHolder<MemberBasicInfo.MemberLabel> {
        /**
         * Looked up from the item layout once the holder is built.
         */
        TextView tagInfoText = findView(R.id.member_tag_info);

        private MemberTagViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void bindData(MemberBasicInfo.MemberLabel data) {
            // Shows only the label name; other label fields are not displayed.
            tagInfoText.setText(data.getLabel_name());
        }
    }

    public MemberTagAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Every chip uses the same item layout, since viewType is not checked.
        return new MemberTagViewHolder(viewGroup, R.layout.layout_member_manager_tag);
    }
}

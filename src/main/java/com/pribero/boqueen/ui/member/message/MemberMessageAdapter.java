/*
 * Renders each String item in the message list with layout_member_message through a private holder
 * whose only work is passing the parent and layout id to BaseViewHolder.
 */
package com.pribero.boqueen.ui.member.message;

import android.content.Context;
import android.view.ViewGroup;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class MemberMessageAdapter extends RecyclerArrayAdapter<String> {
    public MemberMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new MemberMessageViewHolder(parent, R.layout.layout_member_message);
    }

    private class MemberMessageViewHolder extends BaseViewHolder<String> {

        private MemberMessageViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }
    }
}

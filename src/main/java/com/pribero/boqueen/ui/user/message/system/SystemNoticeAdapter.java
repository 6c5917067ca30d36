/*
 * Lists system notice details in a recycler view, one row per item, each built from the system
 * notice row layout. Each row's holder looks up its time and content text views once when it is
 * created, and bindData fills them with the item's creation time and title.
 */
package com.pribero.boqueen.ui.user.message.system;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class SystemNoticeAdapter extends RecyclerArrayAdapter<MessageInfo.MessageDetail> {
    public SystemNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(parent, R.layout.layout_system_notice);
    }

    private class NoticeViewHolder extends BaseViewHolder<MessageInfo.MessageDetail> {
        TextView timeView;
        TextView contentView;
        private NoticeViewHolder(ViewGroup parent, int resource) {
            super(parent, resource);
            // Looked up once per holder, so binding a recycled row needs no further view searches.
            timeView = findView(R.id.message_time);
            contentView = findView(R.id.message_content);
        }

        @Override
        public void bindData(MessageInfo.MessageDetail detail) {
            timeView.setText(detail.getCreate_time());
            contentView.setText(detail.getTitle());
        }
    }
}

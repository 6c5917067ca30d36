package com.pribero.boqueen.ui.user.message.booking;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class BookingNoticeAdapter extends RecyclerArrayAdapter<MessageInfo.MessageDetail> {

    public BookingNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(parent, R.layout.layout_booking_notice);
    }

    private class NoticeViewHolder extends BaseViewHolder<MessageInfo.MessageDetail> {

        TextView timeView;
        TextView contentView;

        private NoticeViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            timeView = findView(R.id.message_time);
            contentView = findView(R.id.message_content);
        }

        @Override
        public void bindData(MessageInfo.MessageDetail data) {
            timeView.setText(data.getCreate_time());
            contentView.setText(data.getTitle());
        }
    }
}

/*
 * Shows feedback entries in the list of UserFeedbackActivity. Each row uses layout_feedback to
 * show the user's text and time and the platform's reply and its time.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class FeedbackAdapter extends RecyclerArrayAdapter<FeedbackList.FeedbackInfo> {

    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(parent, R.layout.layout_feedback);
    }

    /**
     * Looks up the four text views once per holder; bindData then fills them again for each entry
     * it is given.
     */
    private class FeedbackViewHolder extends BaseViewHolder<FeedbackList.FeedbackInfo> {

        TextView contentView, timeView, replyView, replyTimeView;

        private FeedbackViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            contentView = findView(R.id.feedback_content);
            timeView = (TextView) findView(R.id.feedback_time);
            replyView = (TextView) findView(R.id.reply_content);
            replyTimeView = (TextView) findView(R.id.reply_time);
        }

        @Override
        public void bindData(FeedbackList.FeedbackInfo placeholder) {
            contentView.setText(placeholder.getContent());
            timeView.setText(placeholder.getCreate_time());
            // An empty or null reply shows a placeholder asking the user to wait for the
            // platform's answer.
            replyView.setText(TextUtils.isEmpty(placeholder.getReply_content()) ? "请等待平台回复！" : placeholder.getReply_content());
            // handle_time is shown as given, even when there is no reply yet.
            replyTimeView.setText(placeholder.getHandle_time());
        }
    }

}

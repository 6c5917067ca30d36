/*
 * Adapter for reply rows. Each row is a ReplyHolder inflated from layout_reply, and bindData fills
 * it from one CommentReplyInfo.ReplyDetail with the avatar, nickname, creation time and reply
 * text.
 */
package com.pribero.boqueen.ui.main.tab.community.reply;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CommentReplyInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class ReplyAdapter extends RecyclerArrayAdapter<CommentReplyInfo.ReplyDetail> {
    public ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so the list has a single row layout.
        return new ReplyHolder(parent, R.layout.layout_reply);
    }

    private class ReplyHolder extends BaseViewHolder<CommentReplyInfo.ReplyDetail> {

        private ReplyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * These field initializers run right after super(parent, layoutId) returns, so findView
         * searches the row that constructor was given.
         */
        RoundedImageView avatarImage = findView(R.id.publish_header);
        TextView nameText = findView(R.id.publish_name);
        TextView timeText = findView(R.id.publish_time);
        TextView contentText = findView(R.id.review_content);

        @Override
        public void bindData(CommentReplyInfo.ReplyDetail replyDetail) {
            // The avatar loads through Glide, tied to the holder's context, with the square
            // picture options; the three text fields take the bean's values as they are.
            Glide.with(getContext()).load(replyDetail.getAvatar()).apply(GlideOptions.getSquarePicOptions()).into(avatarImage);
            nameText.setText(replyDetail.getUser_nickname());
            timeText.setText(replyDetail.getCreate_time());
            contentText.setText(replyDetail.getReply_content());
        }
    }
}

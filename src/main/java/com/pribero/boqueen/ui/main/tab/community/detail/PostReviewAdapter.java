/*
 * Adapter for the post's comment rows. Each row shows the commenter's avatar, nickname, time and
 * text, plus a reply link when the comment has replies. Tapping a row passes the comment's id to
 * the presenter's showMessage. Tapping the reply link opens MoreReplyActivity for that comment.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CommentInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.community.reply.MoreReplyActivity;
import com.pribero.boqueen.util.GlideOptions;

public class PostReviewAdapter extends RecyclerArrayAdapter<CommentInfo.CommentDetail> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Set only by the two-argument constructor, which also registers this adapter as its own item
     * click listener.
     */
    private PostDetailPresenter presenter;

    public PostReviewAdapter(Context context) {
        super(context);
    }

    public PostReviewAdapter(Context context, PostDetailPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new PostReviewHolder(parent, R.layout.layout_post_review);
    }

    @Override
    public void onItemClick(int position) {
        presenter.showMessage(getItem(position).getId());
    }

    class PostReviewHolder extends BaseViewHolder<CommentInfo.CommentDetail> {

        RoundedImageView headerView;
        TextView nameView, timeView, contentView, moreReplyView;

        private PostReviewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // Views are looked up once per holder and reused on every bindData call.
            headerView = findView(R.id.publish_header);
            nameView = findView(R.id.publish_name);
            timeView = findView(R.id.publish_time);
            contentView = findView(R.id.review_content);
            moreReplyView = findView(R.id.enter_more_reply);
        }

        @Override
        public void bindData(CommentInfo.CommentDetail data) {
            Glide.with(getContext()).load(data.getAvatar()).apply(GlideOptions.getSquarePicOptions()).into(headerView);
            nameView.setText(data.getUser_nickname());
            timeView.setText(data.getCreate_time());
            contentView.setText(data.getComment_content());
            // An empty reply count is treated as zero
            int replyNumber = Integer.valueOf(data.getReplynum().equals("") ? "0" : data.getReplynum());
            // A reply count of "3" gives 3, so the link is shown with that raw string in its
            // label. Both "0" and "" give 0 and hide the link.
            if (replyNumber == 0) {
                moreReplyView.setVisibility(View.GONE);
            } else {
                moreReplyView.setVisibility(View.VISIBLE);
                moreReplyView.setText("查看回复（" + data.getReplynum() + "）");
            }
            // The listener is replaced on every bind because holders are recycled. This way it
            // captures the current row's data rather than the data of a row bound earlier.
            moreReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MoreReplyActivity.class);
                    intent.putExtra("comment_id", data.getId());
                    intent.putExtra("reply_number", data.getReplynum());
                    getContext().startActivity(intent);
                }
            });
        }
    }

}

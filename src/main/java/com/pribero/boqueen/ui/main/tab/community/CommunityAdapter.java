/*
 * Turns each community post into a feed row and routes taps from it. Every bind builds the row's
 * own three-column image grid through PostBannerAdapter. A tap on a row or on a padding cell goes
 * to openPost, which starts PostDetailActivity for REQUEST_POST_DETAIL with the whole post. A tap
 * on a real image starts BannerViewActivity with the post's full-size urls and the tapped index.
 * The constructor registers the adapter as its own row click listener, so callers only create it
 * and add posts.
 */
package com.pribero.boqueen.ui.main.tab.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.main.tab.community.adapter.PostBannerAdapter;
import com.pribero.boqueen.ui.main.tab.community.detail.PostDetailActivity;
import com.pribero.boqueen.ui.preview.BannerViewActivity;
import com.pribero.boqueen.util.GlideOptions;

import java.util.ArrayList;

/**
 * Rows of the community feed. Tapping a row, or a blank cell of its image grid, opens the post
 * for a result; tapping an image opens the image viewer.
 */
public class CommunityAdapter extends RecyclerArrayAdapter<PostInfo.PostDetail>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /** Request code of the post detail, answered with RESULT_OK after a praise or comment. */
    static final int REQUEST_POST_DETAIL = 1;

    /**
     * startActivityForResult is called on this activity, so this activity receives the
     * REQUEST_POST_DETAIL result.
     */
    private final Activity activity;

    public CommunityAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new PostViewHolder(parent, R.layout.layout_user_publish);
    }

    @Override
    public void onItemClick(int position) {
        openPost(getItem(position));
    }

    private void openPost(PostInfo.PostDetail post) {
        Intent intent = new Intent(activity, PostDetailActivity.class);
        // The post travels as a Parcelable extra, and PostDetailActivity reads it back with
        // getParcelableExtra under this same key.
        intent.putExtra("post_detail", post);
        activity.startActivityForResult(intent, REQUEST_POST_DETAIL);
    }

    private class PostViewHolder extends BaseViewHolder<PostInfo.PostDetail> {
        RoundedImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        RecyclerView bannerRecycler;
        TextView praiseView;
        TextView messageView;
        TextView viewsView;

        private PostViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatarView = findView(R.id.publish_header);
            nameView = findView(R.id.publish_name);
            timeView = findView(R.id.publish_time);
            contentView = findView(R.id.publish_content);
            bannerRecycler = findView(R.id.post_banner_recycler);
            praiseView = findView(R.id.post_praise);
            messageView = findView(R.id.post_message);
            viewsView = findView(R.id.post_views);
        }

        @Override
        public void bindData(PostInfo.PostDetail post) {
            Glide.with(getContext())
                    .load(post.getAvatar())
                    .apply(GlideOptions.getSquarePicOptions())
                    .into(avatarView);
            nameView.setText(post.getUser_nickname());
            timeView.setText(post.getCreate_time());
            contentView.setText(post.getContent());
            praiseView.setText(post.getLikenum());
            messageView.setText(post.getCommentnum());
            viewsView.setText(post.getClicknum());

            // A new grid adapter on every bind, so a recycled row never keeps another post's
            // images; a post with images is padded with blank cells up to three.
            bannerRecycler.setNestedScrollingEnabled(false);
            bannerRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            PostBannerAdapter bannerAdapter = new PostBannerAdapter(getContext());
            bannerRecycler.setAdapter(bannerAdapter);
            // Example: two thumbnails give two image cells plus one blank cell, and four
            // thumbnails give four cells with no padding because the loop starts at 4. A post with
            // null or empty thumb_img gets an empty grid.
            if (post.getThumb_img() != null && post.getThumb_img().size() != 0) {
                bannerAdapter.addAll(post.getThumb_img());
                for (int i = post.getThumb_img().size(); i < 3; i++) {
                    bannerAdapter.add(new PostInfo.PostBanner());
                }
            }
            bannerAdapter.setOnItemClickListener(position -> {
                // Padding cells carry a null url, so tapping the gap in a short grid acts like
                // tapping the row itself.
                if (bannerAdapter.getItem(position).getImgurl() == null) {
                    openPost(post);
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                // The viewer gets the full-size origin_img urls, not the thumbnails. The grid
                // position indexes into this list, so the two lists must be in the same order.
                for (PostInfo.PostBanner banner : post.getOrigin_img()) {
                    urls.add(banner.getImgurl());
                }
                Intent intent = new Intent(getContext(), BannerViewActivity.class);
                intent.putExtra("banner_url_list", urls);
                intent.putExtra("banner_position", position);
                // Started without a result, so viewing images never signals the feed to reload.
                getContext().startActivity(intent);
            });
        }
    }
}

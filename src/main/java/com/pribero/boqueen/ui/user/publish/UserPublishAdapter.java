/*
 * Lists the user's posts. Each row shows the avatar, name, time, content, counters and a
 * three-column image grid. Tapping a row opens the post detail for a result, and tapping a grid
 * image opens the image viewer. Tapping the praise count opens a confirmation dialog; confirming
 * sends a delete request built from the cached user id and the post id. The row holder exposes its
 * enclosing adapter, so the separate listener classes can reach openPostDetail, deletePost and the
 * presenter. One delete dialog is shared by all rows and is created on first use.
 */
package com.pribero.boqueen.ui.user.publish;

import android.content.Context;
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
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPublishAdapter extends RecyclerArrayAdapter<PostInfo.PostDetail>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Supplies the cached user id for delete requests and starts the detail screen for a result.
     */
    private UserPublishActivity activity;
    /**
     * Package-private so ShareClickListener can reach the presenter through holder.adapter.
     */
    PublishPresenter presenter;
    /**
     * Created lazily by showDeleteDialog and reused for every row; its confirm listener is
     * replaced each time it is shown.
     */
    private SureCancelDialog deleteDialog;

    public UserPublishAdapter(Context context, UserPublishActivity activity, PublishPresenter presenter) {
        super(context);
        this.activity = activity;
        this.presenter = presenter;
        // The adapter is its own row-click listener, so row taps go to onItemClick and open the
        // detail.
        setOnItemClickListener(this);
    }

    final void openPostDetail(int position) {
        Intent intent = new Intent(getContext(), PostDetailActivity.class);
        // The whole PostDetail is passed under the key post_detail, and the screen is started with
        // request code 1.
        intent.putExtra("post_detail", getItem(position));
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Sends {"user_id": store id, "forum_id": post id}; the row goes once the server confirms.
     */
    final void deletePost(int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", activity.getCachedUserId());
            object.put("forum_id", getItem(position).getId());
            // getItem(position) supplies both the id in the body and the item handed to the
            // callback, so the subscriber removes the same post whose id was sent; on a
            // JSONException nothing is sent and the row stays.
            presenter.deletePost(NetUtils.toRequestBody(object), getItem(position), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        openPostDetail(position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; each item holder inflates layout_user_publish.
        return new UserPublishAdapter.PublishViewHolder(parent, R.layout.layout_user_publish);
    }

    /**
     * Binds one post row and creates its click listeners; bindData runs again whenever a recycled
     * holder gets a new post.
     */
    class PublishViewHolder extends BaseViewHolder<PostInfo.PostDetail> {

        // Enclosing adapter, reached by the click listeners
        final UserPublishAdapter adapter = UserPublishAdapter.this;

        /**
         * These fields are package-private and filled once in the constructor from the row layout.
         */
        RoundedImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        RecyclerView bannerRecycler;
        TextView praiseView;
        TextView messageView;
        TextView shareView;
        TextView viewsView;

        private PublishViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatarView = findView(R.id.publish_header);
            nameView = findView(R.id.publish_name);
            timeView = findView(R.id.publish_time);
            contentView = findView(R.id.publish_content);
            bannerRecycler = findView(R.id.post_banner_recycler);
            praiseView = findView(R.id.post_praise);
            messageView = findView(R.id.post_message);
            shareView = findView(R.id.post_share);
            viewsView = findView(R.id.post_views);
        }

        @Override
        public void bindData(PostInfo.PostDetail item) {
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .apply(GlideOptions.getSquarePicOptions())
                    .into(avatarView);
            nameView.setText(item.getUser_nickname());
            timeView.setText(item.getCreate_time());
            contentView.setText(item.getContent());
            praiseView.setText(item.getLikenum());
            messageView.setText(item.getCommentnum());
            viewsView.setText(item.getClicknum());
            // The inner grid does not take part in nested scrolling with the outer list.
            bannerRecycler.setNestedScrollingEnabled(false);
            bannerRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A new grid adapter is created on each bind, so a recycled row does not keep the
            // previous post's images or cell listener.
            PostBannerAdapter postBannerAdapter = new PostBannerAdapter(getContext());
            bannerRecycler.setAdapter(postBannerAdapter);
            postBannerAdapter.addAll(item.getThumb_img());
            // With at least one thumbnail, blank banners pad the grid up to three cells: one
            // thumbnail gets two blanks, and three or more get none. With no thumbnails the grid
            // stays empty.
            if (postBannerAdapter.getCount() != 0) {
                for (int i = item.getThumb_img().size(); i < 3; i++) {
                    postBannerAdapter.add(new PostInfo.PostBanner());
                }
            }

            // Tapping the praise count asks whether to delete the post.
            praiseView.setOnClickListener(new DeleteClickListener(this, item));

            // The share listener reads the row position only when tapped, so it stays correct
            // after rows above are removed.
            shareView.setOnClickListener(new ShareClickListener(this));

            // The banner listener gets this grid adapter so it can check whether the tapped cell
            // has a URL.
            postBannerAdapter.setOnItemClickListener(new BannerClickListener(this, postBannerAdapter, item));
        }

        /**
         * Uses the dialog shared by the adapter. The title and confirm listener are set on every
         * call, after show().
         */
        void showDeleteDialog() {
            if (deleteDialog == null) {
                deleteDialog = new SureCancelDialog(getContext());
            }
            deleteDialog.show();
            deleteDialog.setContentTitle("确认删除该帖子？");
            // Replacing the listener points the shared dialog at the row tapped most recently, so
            // confirming deletes that row's current position.
            deleteDialog.setOnSureListener(new ConfirmDeleteListener(this));
        }
    }
}

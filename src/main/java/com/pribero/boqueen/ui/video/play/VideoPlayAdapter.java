/*
 * Feeds a RecyclerView of auto-play course videos in which each row holds an IjkVideoView with its
 * own controller and shares a single PlayerConfig. Binding sets the thumbnail, URL, title, share
 * visibility and counts, then attaches LikeClickListener, ShareClickListener and
 * VideoStartListener. These reach back through getOuterAdapter to the presenter, the item click
 * listener and the play listener held here. A like tap opens the course through the presenter, a
 * share tap goes to the item click listener, and a video start reports the course to the play
 * listener.
 */
package com.pribero.boqueen.ui.video.play;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoPlayController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class VideoPlayAdapter extends RecyclerArrayAdapter<SpecialCourseInfo.SpecialCoursesBean> {

    /**
     * These three fields are package-visible so the row listeners can reach them through
     * getOuterAdapter.
     */
    OnItemClickListener clickListener;
    OnVideoPlayListener playListener;
    VideoPlayPresenterImpl presenter;
    /**
     * Built once here and handed to every row's player in bindData.
     */
    private PlayerConfig playerConfig;

    public VideoPlayAdapter(Context context, OnItemClickListener clickListener, OnVideoPlayListener playListener, VideoPlayPresenterImpl presenter) {
        super(context);
        this.clickListener = clickListener;
        this.playListener = playListener;
        this.presenter = presenter;
        playerConfig = new PlayerConfig.Builder()
                .enableCache() // 启用边播边缓存功能
                .addToPlayerManager()
                .usingSurfaceView() // 使用SurfaceView
                .savingProgress() // 保存播放进度
                .disableAudioFocus() // 禁用掉AudioFocusChange监听
                .build();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow positions rather than items; inserting a
        // row shifts the id of every row after it.
        return position;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(parent, R.layout.item_video_auto_play);
    }

    public class VideoHolder extends BaseViewHolder<SpecialCourseInfo.SpecialCoursesBean> {

        IjkVideoView videoPlayer;
        TextView titleView;
        TextView studyPeopleView;
        TextView likeCountView;
        TextView shareNameView;
        LinearLayout likeLayout;
        ImageView shareView;
        StandardVideoPlayController playController;

        public VideoHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            videoPlayer = findView(R.id.video_player);
            studyPeopleView = findView(R.id.video_study_people);
            likeCountView = findView(R.id.video_like_people);
            shareNameView = findView(R.id.video_share_name);
            likeLayout = findView(R.id.ll_video_like);
            titleView = findView(R.id.tv_title);
            shareView = findView(R.id.video_share);
            // 播放器宽度占满屏幕，高度按16:9计算
            int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            // For example, a screen 1080 pixels wide gives a height of 1080*9/16+1 = 607+1 = 608
            // pixels, one pixel over the truncated 16:9 height.
            videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1));
            // One controller per row, created once and reused on every rebind instead of in
            // bindData.
            playController = new StandardVideoPlayController(itemView.getContext());
            // The share views start hidden, and bindData shows them only for a course whose
            // forward status is "1".
            shareView.setVisibility(View.GONE);
            shareNameView.setVisibility(View.GONE);
        }

        VideoPlayAdapter getOuterAdapter() {
            return VideoPlayAdapter.this;
        }

        @Override
        public void bindData(SpecialCourseInfo.SpecialCoursesBean bean) {
            // The thumbnail belongs to the controller, so the preview image loads into the same
            // controller the player receives below.
            ImageView thumb = playController.getThumb();
            Glide.with(thumb.getContext()).load(bean.getPreview_image()).apply(GlideOptions.getBannerOptions()).into(thumb);
            videoPlayer.setUrl(bean.getAv_url());
            playController.setTitle(bean.getTitle());
            videoPlayer.setVideoController(playController);
            videoPlayer.setPlayerConfig(playerConfig);
            titleView.setText(bean.getTitle());
            // Both share views toggle together, and the else branch also hides them again on a
            // recycled row that showed them before.
            if (bean.getForward_status().equals("1")) {
                shareView.setVisibility(View.VISIBLE);
                shareNameView.setVisibility(View.VISIBLE);
            } else {
                shareView.setVisibility(View.GONE);
                shareNameView.setVisibility(View.GONE);
            }
            likeCountView.setText("" + bean.getThumbsup_num());
            studyPeopleView.setText("学习人数:" + bean.getClicknum());
            // New listeners are created on every bind so each one captures the course now shown in
            // this row.
            likeLayout.setOnClickListener(new LikeClickListener(this, bean));
            shareView.setOnClickListener(new ShareClickListener(this, bean));
            videoPlayer.setVideoListener(new VideoStartListener(this, bean));
        }
    }

    /**
     * Implemented by the owner to handle share taps; it receives the tapped view and that row's
     * course.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, SpecialCourseInfo.SpecialCoursesBean item);
    }

    /**
     * Called through VideoStartListener each time a row's video starts.
     */
    public interface OnVideoPlayListener {
        void onPlay(SpecialCourseInfo.SpecialCoursesBean bean);
    }
}

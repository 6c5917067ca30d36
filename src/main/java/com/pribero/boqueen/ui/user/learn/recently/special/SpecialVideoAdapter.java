/*
 * Binds VideoCourseInfo rows in a RecyclerView, each with an inline IjkVideoView player, a
 * StandardVideoPlayController, a title and a preview thumbnail. The adapter is its own click
 * listener, so tapping a row opens VideoDetailActivity for that course. One PlayerConfig built in
 * the constructor is shared by every row, and the displayType passed in sets each row's size and
 * margins whenever a row is bound.
 */
package com.pribero.boqueen.ui.user.learn.recently.special;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoPlayController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.video.detail.VideoDetailActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.UiUtils;

public class SpecialVideoAdapter extends RecyclerArrayAdapter<VideoCourseInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Fixed for the adapter's life. The values 1, 2 and 3 select a layout in applyItemLayout; any
     * other value leaves the row's params as inflated.
     */
    private int displayType;
    private PlayerConfig playerConfig;

    public SpecialVideoAdapter(Context context, int displayType) {
        super(context);

        this.displayType = displayType;
        setOnItemClickListener(this);

        // Built once here and handed to every row's player in bindData, so all rows share these
        // settings.
        playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .addToPlayerManager()
                .usingSurfaceView()
                .savingProgress()
                .disableAudioFocus()
                .build();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VideoItemHolder(parent, R.layout.layout_special_video_item);
    }

    /**
     * Looks up the item at the clicked position and passes its id, so the position must be within
     * the adapter's items.
     */
    @Override
    public void onItemClick(int position) {
        VideoDetailActivity.start(getContext(), getItem(position).getId());
    }

    /**
     * Views are looked up once per holder, and each holder creates one controller that it reuses
     * on every rebind.
     */
    private class VideoItemHolder extends BaseViewHolder<VideoCourseInfo> {

        IjkVideoView videoPlayer;
        ConstraintLayout itemLayout;
        RoundedImageView banner;
        TextView titleView;
        TextView descView;

        StandardVideoPlayController controller;

        private VideoItemHolder(ViewGroup root, int resId) {
            super(root, resId);

            videoPlayer = findView(R.id.video_player);
            itemLayout = findView(R.id.video_item);
            banner = findView(R.id.video_banner);
            titleView = findView(R.id.tv_title);
            descView = findView(R.id.video_desc);

            // The player takes the full screen width at 16:9, rounded down plus one pixel. A 1080
            // px screen gives 1080 * 9 / 16 = 607, so the player is 608 px tall. The params are
            // LinearLayout ones, so the player's parent is expected to be a LinearLayout.
            int screenWidth = itemView.getContext()
                    .getResources()
                    .getDisplayMetrics()
                    .widthPixels;
            videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1));
            controller = new StandardVideoPlayController(itemView.getContext());
        }

        @Override
        public void bindData(VideoCourseInfo data) {

            // The preview image is loaded with Glide into the controller's own thumbnail view,
            // using the banner options.
            ImageView thumbView = controller.getThumb();
            com.bumptech.glide.Glide.with(thumbView.getContext())
                    .load(data.getPreview_image())
                    .apply(GlideOptions.getBannerOptions())
                    .into(thumbView);
            titleView.setText(data.getTitle());

            // Each bind sets the URL, title, controller and config again, because a recycled
            // holder still carries the previous row's values.
            videoPlayer.setUrl(data.getAv_url());
            controller.setTitle(data.getTitle());
            videoPlayer.setVideoController(controller);
            videoPlayer.setPlayerConfig(playerConfig);

            switch (displayType) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
            applyItemLayout();
        }

        // Sets the item's width and margins for the adapter's display type
        private void applyItemLayout() {
            // The cast needs itemLayout to carry RecyclerView.LayoutParams, which holds when it is
            // the row's root view.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
            switch (displayType) {
                // Case 1 only adds 5 dp side margins and keeps the inflated width.
                case 1:
                    layoutParams.leftMargin = (int) UiUtils.dpToPx(getContext(), 5);
                    layoutParams.rightMargin = (int) UiUtils.dpToPx(getContext(), 5);
                    break;
                case 2:
                    // Case 2 fixes the row at 212 dp wide, with a 12 dp right margin, no top
                    // margin and 20 dp below.
                    layoutParams.width = (int) UiUtils.dpToPx(getContext(), 212);
                    layoutParams.rightMargin = (int) UiUtils.dpToPx(getContext(), 12);
                    layoutParams.topMargin = (int) UiUtils.dpToPx(getContext(), 0);
                    layoutParams.bottomMargin = (int) UiUtils.dpToPx(getContext(), 20);
                    break;
                case 3:
                    // Case 3 sets 15 dp above and none below, and caps the description at two
                    // lines.
                    layoutParams.topMargin = (int) UiUtils.dpToPx(getContext(), 15);
                    layoutParams.bottomMargin = (int) UiUtils.dpToPx(getContext(), 0);
                    descView.setMaxLines(2);
                    break;
            }

            itemLayout.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Binds VideoCourseInfo items into one shared item layout, and opens the detail screen with the
 * tapped item's id. A style number fixed at construction decides whether each bound row's layout
 * params change. Style 0 leaves them as inflated; styles 1 to 3 adjust width, margins, description
 * lines or the count label. Every bind first restores the count label's inflated visibility, so a
 * recycled row never keeps the state left by a previous item.
 */
package com.pribero.boqueen.ui.video;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.video.detail.VideoDetailActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.UiUtils;

public class VideoCourseAdapter
        extends RecyclerArrayAdapter<VideoCourseInfo>
        implements RecyclerArrayAdapter.OnItemClickListener {

    // 0 keeps the item layout as inflated; 1-3 adjust its size and margins
    private int layoutStyle;

    /**
     * The adapter registers itself as its own item click listener, so each tap ends in
     * onItemClick.
     */
    public VideoCourseAdapter(Context context, int style) {
        super(context);
        this.layoutStyle = style;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Only the item's id is passed to the detail screen.
        VideoDetailActivity.start(getContext(), getItem(position).getId());
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VideoCourseViewHolder(parent, R.layout.layout_video_item);
    }

    private class VideoCourseViewHolder extends BaseViewHolder<VideoCourseInfo> {
        ConstraintLayout container = findView(R.id.video_item);
        RoundedImageView banner = findView(R.id.video_banner);
        TextView duration = findView(R.id.video_duration);
        TextView title = findView(R.id.video_title);
        TextView desc = findView(R.id.video_desc);
        TextView likeNum = findView(R.id.video_like_num);
        /**
         * Captured once, from the freshly inflated layout. bindData uses it to reset the label
         * before style 3 or a missing count changes it.
         */
        private final int likeNumVisibility = likeNum.getVisibility();

        private VideoCourseViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(VideoCourseInfo data) {
            Glide.with(getContext())
                    .load(data.getPreview_image())
                    .apply(GlideOptions.defaultOptions())
                    .into(banner);
            duration.setText(data.getCourses_time());
            title.setText(data.getTitle());

            // A null click count is written as 0 here, but the label is then hidden further down.
            likeNum.setText("学习人数:" + (data.getClicknum() == null ? "0" : data.getClicknum()));
            likeNum.setVisibility(likeNumVisibility);

            // Style 0 skips the update. Any other value still re-applies the container's params,
            // even a value outside 1 to 3, which the switch leaves untouched.
            if (layoutStyle != 0) {
                updateLayoutParams();
            }

            // This runs after updateLayoutParams, so it overrides style 3 forcing the label
            // visible. With a null count the label always ends hidden.
            if (data.getClicknum() == null) {
                likeNum.setVisibility(View.GONE);
            }
        }

        private void updateLayoutParams() {
            // The cast requires the row's root to be a direct child of a RecyclerView. The params
            // object is edited in place, then set back so the container lays out again. Fields
            // that no case sets keep their inflated values.
            ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams) container.getLayoutParams();

            switch (layoutStyle) {
                case 1:
                    params.leftMargin = (int) UiUtils.dpToPx(getContext(), 5.0F);
                    params.rightMargin = (int) UiUtils.dpToPx(getContext(), 5.0F);
                    break;

                // Width here is a fixed 212dp instead of the inflated width. The dp values are
                // converted to pixels and truncated to int.
                case 2:
                    params.width = (int) UiUtils.dpToPx(getContext(), 212.0F);
                    params.rightMargin = (int) UiUtils.dpToPx(getContext(), 12.0F);
                    params.topMargin = (int) UiUtils.dpToPx(getContext(), 0.0F);
                    params.bottomMargin = (int) UiUtils.dpToPx(getContext(), 20.0F);
                    break;

                case 3:
                    params.topMargin = (int) UiUtils.dpToPx(getContext(), 15.0F);
                    params.bottomMargin = (int) UiUtils.dpToPx(getContext(), 0.0F);
                    // Style 3 is the only case that touches views other than the container. It
                    // caps the description at two lines and forces the count label on.
                    desc.setMaxLines(2);
                    likeNum.setVisibility(View.VISIBLE);
                    break;
            }

            container.setLayoutParams(params);
        }
    }
}

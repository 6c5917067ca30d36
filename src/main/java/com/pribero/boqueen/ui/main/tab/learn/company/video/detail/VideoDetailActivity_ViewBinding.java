/*
 * Connects VideoDetailActivity's eight view fields and two click targets to its layout and
 * releases them again. The one-argument constructor uses the window's decor view as the search
 * root, then the two-argument one looks up each field by id and installs ShareClickListener and
 * BackClickListener, both routing to onViewClicked. unbind throws if the target is already null,
 * otherwise clears it, every field and both listeners, so a second call fails instead of touching
 * a released activity.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;
import com.pribero.boqueen.view.MyNestScrollView;

public class VideoDetailActivity_ViewBinding implements Unbinder {

    private VideoDetailActivity target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    private View shareView;
    private View backView;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity activity) {
        // Searching from the decor view covers the whole window, so ids anywhere in the activity
        // layout resolve.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(final VideoDetailActivity activity, View source) {
        this.target = activity;

        // Each required lookup fails with a message naming the field if the id is missing or the
        // view has another type, so layout and field types must match.
        activity.topContainer = Utils.findRequiredViewAsType(source, R.id.video_top_container, "field 'topContainer'", FrameLayout.class);
        activity.videoTopTitle = Utils.findRequiredViewAsType(source, R.id.video_top_title, "field 'videoTopTitle'", TextView.class);
        activity.videoScroll = Utils.findRequiredViewAsType(source, R.id.video_scroll, "field 'videoScroll'", MyNestScrollView.class);
        activity.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
        activity.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
        activity.videoAbout = Utils.findRequiredViewAsType(source, R.id.video_info, "field 'videoAbout'", TextView.class);
        activity.corporateVideoRecycler = Utils.findRequiredViewAsType(source, R.id.corporate_video_recycler, "field 'corporateVideoRecycler'", RecyclerView.class);
        activity.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);

        // A plain View suffices for a click target; the quoted method name appears in the error if
        // the view is missing.
        shareView = Utils.findRequiredView(source, R.id.video_share, "method 'onViewClicked'");
        shareView.setOnClickListener(new ShareClickListener(this, activity));

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(this, activity));
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoDetailActivity activity = target;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        activity.topContainer = null;
        activity.videoTopTitle = null;
        activity.videoScroll = null;
        activity.mVideoView = null;
        activity.videoTitle = null;
        activity.videoAbout = null;
        activity.corporateVideoRecycler = null;
        activity.loadLayout = null;

        // Removing the listeners drops the views' references to the listeners, which hold the
        // activity and this binding.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

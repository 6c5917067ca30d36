/*
 * Finds the detail screen's views under a source view, stores them in the activity's fields, and
 * wires five clickable views to listeners that call the activity's onViewClicked. Those five views
 * are also kept here so that unbind can detach their listeners. Every lookup is required, so it
 * throws if an id is missing or has the wrong type. unbind may run only once; later calls throw.
 */
package com.pribero.boqueen.ui.video.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class VideoDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {

    /**
     * Non-null from construction until unbind. Null means the bindings were already cleared.
     */
    private VideoDetailActivity target;

    /**
     * These are kept only so unbind can remove their click listeners. The activity fields hold the
     * same views, cast to their widget types.
     */
    private View downloadView;
    private View shareView;
    private View dataFilterView;
    private View setsFilterView;
    private View lookDownloadView;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
        // The superclass constructor receives the same target and source before this class does
        // any lookups.
        super(target, source);
        this.target = target;
        // If the id is missing or the view is not an IjkVideoView, this throws instead of leaving
        // the field null.
        target.videoView = Utils.findRequiredViewAsType(
                source, R.id.video_view, "field 'videoView'", IjkVideoView.class);

        View view;

        // Each clickable view follows the same steps: find it, cast it into the activity field,
        // keep the raw view for unbind, then attach a forwarding listener. The description string
        // only feeds the error message.
        view = Utils.findRequiredView(source, R.id.video_download, "field 'videoDownload' and method 'onViewClicked'");
        target.videoDownload = Utils.castView(view, R.id.video_download, "field 'videoDownload'", ImageView.class);
        downloadView = view;
        view.setOnClickListener(new VideoDownloadClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onViewClicked'");
        target.videoShare = Utils.castView(view, R.id.video_share, "field 'videoShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new VideoShareClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.video_data_filter, "field 'videoDataFilter' and method 'onViewClicked'");
        target.videoDataFilter = Utils.castView(view, R.id.video_data_filter, "field 'videoDataFilter'", TextView.class);
        dataFilterView = view;
        view.setOnClickListener(new VideoDataFilterClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.video_sets_filter, "field 'videoSetsFilter' and method 'onViewClicked'");
        target.videoSetsFilter = Utils.castView(view, R.id.video_sets_filter, "field 'videoSetsFilter'", TextView.class);
        setsFilterView = view;
        view.setOnClickListener(new VideoSetsFilterClickListener(this, target));

        // Views without click handling are only found and cast. Nothing is kept for them in this
        // object.
        target.videoDataTitle = Utils.findRequiredViewAsType(
                source, R.id.video_data_title, "field 'videoDataTitle'", TextView.class);
        target.videoDataWeb = Utils.findRequiredViewAsType(
                source, R.id.video_data_web, "field 'videoDataWeb'", WebView.class);
        target.videoDataContainer = Utils.findRequiredViewAsType(
                source, R.id.video_data_container, "field 'videoDataContainer'", LinearLayout.class);

        target.setsNumberRecycler = Utils.findRequiredViewAsType(
                source, R.id.sets_number_recycler, "field 'setsNumberRecycler'", RecyclerView.class);
        target.setsDetailRecycler = Utils.findRequiredViewAsType(
                source, R.id.sets_detail_recycler, "field 'setsDetailRecycler'", RecyclerView.class);
        target.videoSetsContainer = Utils.findRequiredViewAsType(
                source, R.id.video_sets_container, "field 'videoSetsContainer'", LinearLayout.class);

        // The look-download view set here is the one VideoDownloadListener shows and hides through
        // the activity field.
        view = Utils.findRequiredView(source, R.id.look_download, "field 'lookDownload' and method 'onViewClicked'");
        target.lookDownload = Utils.castView(view, R.id.look_download, "field 'lookDownload'", TextView.class);
        lookDownloadView = view;
        view.setOnClickListener(new LookDownloadClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so a second call sees null and
        // throws.
        VideoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.videoDownload = null;
        target.videoShare = null;
        target.videoDataFilter = null;
        target.videoSetsFilter = null;
        target.videoDataTitle = null;
        target.videoDataWeb = null;
        target.videoDataContainer = null;
        target.setsNumberRecycler = null;
        target.setsDetailRecycler = null;
        target.videoSetsContainer = null;
        target.lookDownload = null;

        // Listeners are removed before the references are dropped, since each listener holds both
        // this binding and the activity.
        downloadView.setOnClickListener(null);
        downloadView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        dataFilterView.setOnClickListener(null);
        dataFilterView = null;
        setsFilterView.setOnClickListener(null);
        setsFilterView = null;
        lookDownloadView.setOnClickListener(null);
        lookDownloadView = null;

        // The superclass unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}

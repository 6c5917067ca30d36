/*
 * Connects one inflated row view to a VideoDownloadAdapter.ViewHolder. The constructor finds each
 * child view by id and stores it in the holder's fields, then wires the row's download_item view
 * to an OpenClickListener. unbind reverses this by clearing the holder's view fields and the click
 * listener. A binding can be unbound once; a second call finds the target already null and throws.
 */
package com.pribero.boqueen.ui.download.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class VideoDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadAdapter.ViewHolder target;

  private View downloadItemView;

  /**
   * ButterKnife's findRequiredView helpers throw when an id is missing from source or has the
   * wrong view type, so the row layout must contain every id below.
   */
  @UiThread
  public VideoDownloadAdapter$ViewHolder_ViewBinding(final VideoDownloadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    target.videoBanner = Utils.findRequiredViewAsType(source, R.id.video_banner, "field 'videoBanner'", RoundedImageView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.download_status_icon, "field 'statusIcon'", ImageView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoInfoContainer = Utils.findRequiredViewAsType(source, R.id.video_info_container, "field 'videoInfoContainer'", LinearLayout.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoSize = Utils.findRequiredViewAsType(source, R.id.video_size, "field 'videoSize'", TextView.class);
    target.downloadSpeed = Utils.findRequiredViewAsType(source, R.id.download_speed, "field 'downloadSpeed'", TextView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'downloadProgress'", ProgressBar.class);
    target.videoDesc = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'videoDesc'", TextView.class);
    target.downloadStatus = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'downloadStatus'", TextView.class);
    // The row view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.download_item, "method 'open'");
    downloadItemView = view;
    view.setOnClickListener(new OpenClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIcon = null;
    target.videoBanner = null;
    target.statusIcon = null;
    target.videoDuration = null;
    target.videoTitle = null;
    target.videoInfoContainer = null;
    target.videoTime = null;
    target.videoSize = null;
    target.downloadSpeed = null;
    target.downloadProgress = null;
    target.videoDesc = null;
    target.downloadStatus = null;

    // Removing the listener stops later clicks on a recycled row view from calling open on a
    // holder whose view fields are now null.
    downloadItemView.setOnClickListener(null);
    downloadItemView = null;
  }
}

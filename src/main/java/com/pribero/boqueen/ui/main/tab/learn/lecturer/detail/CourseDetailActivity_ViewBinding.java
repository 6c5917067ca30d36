/*
 * Binds eleven views of the course detail layout into CourseDetailActivity's package-visible
 * fields by id, without any click listeners. The constructor throws if any id is missing or
 * resolves to the wrong class. unbind nulls every field the constructor set. It may run only once,
 * because it clears target first and throws on a second call.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The window decor view is used as the search root, so the content view must be set before the
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, and the quoted description is the text
    // ButterKnife puts in the exception when the check fails.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    target.audioBanner = Utils.findRequiredViewAsType(source, R.id.audio_banner, "field 'audioBanner'", ImageView.class);
    target.audioStatusIcon = Utils.findRequiredViewAsType(source, R.id.audio_status_icon, "field 'audioStatusIcon'", ImageView.class);
    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", FrameLayout.class);
    target.currTime = Utils.findRequiredViewAsType(source, R.id.curr_time, "field 'currTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.audioSeek = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeek'", SeekBar.class);
    target.nextCourse = Utils.findRequiredViewAsType(source, R.id.next_course, "field 'nextCourse'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.coursePraise = Utils.findRequiredViewAsType(source, R.id.course_praise, "field 'coursePraise'", TextView.class);
    target.courseDetailWeb = Utils.findRequiredViewAsType(source, R.id.course_detail_web, "field 'courseDetailWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as used, so a repeated unbind
    // hits the check above.
    this.target = null;

    // The fields are nulled so that the activity stops holding view references once the views are
    // unbound.
    target.videoView = null;
    target.audioBanner = null;
    target.audioStatusIcon = null;
    target.audioContainer = null;
    target.currTime = null;
    target.totalTime = null;
    target.audioSeek = null;
    target.nextCourse = null;
    target.courseName = null;
    target.coursePraise = null;
    target.courseDetailWeb = null;
  }
}

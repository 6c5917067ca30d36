/*
 * Binds four views of the video course detail layout into CourseVideoDetailActivity's fields and
 * attaches a CourseDetailClickListener to the course_praise view. unbind clears the fields and
 * that listener, and it may run only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;

public class CourseVideoDetailActivity_ViewBinding implements Unbinder {
  private CourseVideoDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the view.
   */
  private View coursePraiseView;

  @UiThread
  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoDetailActivity_ViewBinding(final CourseVideoDetailActivity target,
      View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    View view;
    // Fetched as a plain View so that the one instance is both stored in coursePraise and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.course_praise, "field 'coursePraise' and method 'onViewClicked'");
    target.coursePraise = Utils.castView(view, R.id.course_praise, "field 'coursePraise'", TextView.class);
    coursePraiseView = view;
    view.setOnClickListener(new CourseDetailClickListener(this, target));
    target.courseDetailWeb = Utils.findRequiredViewAsType(source, R.id.course_detail_web, "field 'courseDetailWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.courseName = null;
    target.coursePraise = null;
    target.courseDetailWeb = null;

    coursePraiseView.setOnClickListener(null);
    coursePraiseView = null;
  }
}

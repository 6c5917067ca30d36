/*
 * Binds views of the audio course detail layout into CourseAudioDetailActivity's fields and
 * connects three clickable views to its onViewClicked handler through debouncing listeners. The
 * constructor looks up each required view by id and throws on a missing or mistyped one. unbind
 * reverses the work: it nulls the fields and detaches the listeners. Each binding can be unbound
 * only once, because unbind clears target and a second call throws.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CourseAudioDetailActivity_ViewBinding implements Unbinder {
  private CourseAudioDetailActivity target;

  /**
   * The clickable views are kept in fields like this one so that unbind can remove their listeners
   * after the activity's fields have been cleared.
   */
  private View audioStatusIconView;

  private View coursePraiseView;

  private View nextCourseView;

  @UiThread
  public CourseAudioDetailActivity_ViewBinding(CourseAudioDetailActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAudioDetailActivity_ViewBinding(final CourseAudioDetailActivity target,
      View source) {
    this.target = target;

    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", FrameLayout.class);
    target.audioBanner = Utils.findRequiredViewAsType(source, R.id.audio_banner, "field 'audioBanner'", ImageView.class);
    View view;
    // The view is fetched untyped first because the same instance is both cast into a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.audio_status_icon, "field 'audioStatusIcon' and method 'onViewClicked'");
    target.audioStatusIcon = Utils.castView(view, R.id.audio_status_icon, "field 'audioStatusIcon'", ImageView.class);
    audioStatusIconView = view;
    view.setOnClickListener(new AudioStatusClickListener(this, target));
    target.scheduleContainer = Utils.findRequiredViewAsType(source, R.id.schedule_container, "field 'scheduleContainer'", LinearLayout.class);
    target.currTime = Utils.findRequiredViewAsType(source, R.id.curr_time, "field 'currTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.audioSeek = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeek'", SeekBar.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_praise, "field 'coursePraise' and method 'onViewClicked'");
    target.coursePraise = Utils.castView(view, R.id.course_praise, "field 'coursePraise'", TextView.class);
    coursePraiseView = view;
    view.setOnClickListener(new CoursePraiseClickListener(this, target));
    target.courseDetailWeb = Utils.findRequiredViewAsType(source, R.id.course_detail_web, "field 'courseDetailWeb'", WebView.class);
    // The next-course view only gets a listener and no activity field holds it, so after this
    // point it is reachable only through nextCourseView.
    view = Utils.findRequiredView(source, R.id.next_course, "method 'onViewClicked'");
    nextCourseView = view;
    view.setOnClickListener(new NextCourseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAudioDetailActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioContainer = null;
    target.audioBanner = null;
    target.audioStatusIcon = null;
    target.scheduleContainer = null;
    target.currTime = null;
    target.totalTime = null;
    target.audioSeek = null;
    target.courseName = null;
    target.coursePraise = null;
    target.courseDetailWeb = null;

    // Listeners are detached so that the views no longer reference listener objects that point
    // back at the activity.
    audioStatusIconView.setOnClickListener(null);
    audioStatusIconView = null;
    coursePraiseView.setOnClickListener(null);
    coursePraiseView = null;
    nextCourseView.setOnClickListener(null);
    nextCourseView = null;
  }
}

/*
 * Binds the lecturer course activity's banner, description, study count, tab and pager fields, and
 * routes clicks on the back and search views to its onViewClicked. The one-argument constructor
 * searches the window's decor view, so it runs only after the content view is set; every lookup is
 * required and fails construction on a missing or mistyped view. unbind clears the fields, then
 * detaches and forgets both clicked views.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DifferentSizeImage;

public class LecturerCourseActivity_ViewBinding implements Unbinder {
  private LecturerCourseActivity target;

  private View ivBackView;

  private View enterLecturerSearchView;

  @UiThread
  public LecturerCourseActivity_ViewBinding(LecturerCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerCourseActivity_ViewBinding(final LecturerCourseActivity target, View source) {
    this.target = target;

    View view;
    target.lecturerCourseBanner = Utils.findRequiredViewAsType(source, R.id.lecturer_course_banner, "field 'lecturerCourseBanner'", DifferentSizeImage.class);
    target.lecturerCourseDesc = Utils.findRequiredViewAsType(source, R.id.lecturer_course_desc, "field 'lecturerCourseDesc'", TextView.class);
    target.courseLearnNumber = Utils.findRequiredViewAsType(source, R.id.course_learn_number, "field 'courseLearnNumber'", TextView.class);
    target.lecturerCourseTab = Utils.findRequiredViewAsType(source, R.id.lecturer_course_tab, "field 'lecturerCourseTab'", TabLayout.class);
    target.lecturerCoursePager = Utils.findRequiredViewAsType(source, R.id.lecturer_course_pager, "field 'lecturerCoursePager'", ViewPager.class);
    // The clicked views are kept in fields because unbind needs them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new CourseBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_lecturer_search, "method 'onViewClicked'");
    enterLecturerSearchView = view;
    view.setOnClickListener(new CourseSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerCourseActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturerCourseBanner = null;
    target.lecturerCourseDesc = null;
    target.courseLearnNumber = null;
    target.lecturerCourseTab = null;
    target.lecturerCoursePager = null;

    // Removing the listeners drops their references to the activity held through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    enterLecturerSearchView.setOnClickListener(null);
    enterLecturerSearchView = null;
  }
}

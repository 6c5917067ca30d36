/*
 * Binds CoursePayActivity's three TextViews and its pay button from the activity's view tree, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * Each lookup fails fast if the id is missing or has the wrong type. The pay button gets a
 * PayClickListener, which routes debounced clicks to onViewClicked.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class CoursePayActivity_ViewBinding implements Unbinder {
  private CoursePayActivity target;

  /**
   * Kept so that unbind can remove the click listener from the pay button.
   */
  private View viewCoursePay;

  @UiThread
  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'coursePrice'", TextView.class);
    target.courseNumber = Utils.findRequiredViewAsType(source, R.id.course_number, "field 'courseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_pay, "method 'onViewClicked'");
    viewCoursePay = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseTitle = null;
    target.coursePrice = null;
    target.courseNumber = null;

    viewCoursePay.setOnClickListener(null);
    viewCoursePay = null;
  }
}

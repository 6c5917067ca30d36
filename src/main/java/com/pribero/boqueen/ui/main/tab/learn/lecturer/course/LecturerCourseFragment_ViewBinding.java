/*
 * Butter Knife binding for LecturerCourseFragment: the constructor finds the recycler and refresh
 * layout in the inflated view and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class LecturerCourseFragment_ViewBinding implements Unbinder {
  private LecturerCourseFragment target;

  @UiThread
  public LecturerCourseFragment_ViewBinding(LecturerCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, naming the
    // field in its message.
    target.courseRecycler = Utils.findRequiredViewAsType(source, R.id.course_recycler, "field 'courseRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerCourseFragment target = this.target;
    // A second unbind fails fast, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseRecycler = null;
    target.refreshLayout = null;
  }
}

/*
 * Click bridge for the lecturer course screen. doClick runs only after the inherited debouncing
 * lets a click through, and its one action is to call the activity's onViewClicked with the tapped
 * view.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity's onViewClicked. The view is passed along so that
 * method can tell which control was tapped.
 */
class CourseBackClickListener extends DebouncingOnClickListener {

    final LecturerCourseActivity_ViewBinding binding;
    final LecturerCourseActivity activity;

    CourseBackClickListener(LecturerCourseActivity_ViewBinding binding, LecturerCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

/*
 * Works the same way as the back-button listener in this package. Both references are fixed in the
 * constructor, so onViewClicked must itself tell this control apart from the others wired the same
 * way.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced forwarder to onViewClicked. It holds the same binding and activity references
 * as the first.
 */
class CourseSearchClickListener extends DebouncingOnClickListener {

    final LecturerCourseActivity_ViewBinding binding;
    final LecturerCourseActivity activity;

    CourseSearchClickListener(LecturerCourseActivity_ViewBinding binding, LecturerCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

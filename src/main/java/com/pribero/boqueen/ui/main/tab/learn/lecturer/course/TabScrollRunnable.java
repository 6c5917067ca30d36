/*
 * Runnable that, when run, applies tab spacing of 50 and 50 through UiUtils to
 * LecturerCourseActivity's lecturerCourseTab.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.util.UiUtils;

class TabScrollRunnable implements Runnable{

    final LecturerCourseActivity activity;

    TabScrollRunnable(LecturerCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UiUtils.setTabSpacing(activity.lecturerCourseTab, 50, 50);
    }
}

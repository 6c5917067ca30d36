/*
 * Callback registered on the fragment's refresh layout; each call advances the fragment to its
 * next page and requests it.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import android.support.annotation.NonNull;

class CourseRefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final LecturerCourseFragment fragment;

    CourseRefreshListener(LecturerCourseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page++;
        // With refreshing false, showCourses appends the new page to the adapter instead of
        // clearing it.
        fragment.refreshing = false;
        fragment.requestCourses();
    }
}

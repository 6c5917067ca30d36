/*
 * Observer for the course-list request that forwards a successful LecturerCourse to the
 * presenter's view; every other outcome is left to BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CourseSubscriber extends BaseObserver<LecturerCourse> {

    final CoursePresenterImpl presenter;

    CourseSubscriber(CoursePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LecturerCourse lecturerCourse) {
        presenter.view.showCourses(lecturerCourse);
    }
}

/*
 * Declares the view and presenter pair for a lecturer's course list: the presenter takes a request
 * body, and the view receives the resulting LecturerCourse.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.bean.LecturerCourse;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CourseContract {

    interface CourseView extends BaseView<CoursePresenter> {

        void showCourses(LecturerCourse lecturerCourse);
    }

    interface CoursePresenter extends BaseModel {
        void loadCourses(RequestBody body);
    }

}

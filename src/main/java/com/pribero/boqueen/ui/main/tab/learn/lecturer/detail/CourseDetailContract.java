/*
 * Pairs the course detail screen's view callbacks with the presenter's three requests. Each
 * request takes a ready-made JSON RequestBody, and the presenter answers through showCourseDetail
 * or onPraiseSuccess.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CourseDetailContract {
  interface CourseDetailView extends BaseView<CourseDetailPresenter> {
    void showCourseDetail(CourseDetail courseDetail);

    void onPraiseSuccess();
  }

  interface CourseDetailPresenter extends BaseModel {
    void loadCourseDetail(RequestBody requestBody);

    void praiseCourse(RequestBody requestBody);

    void collectCourse(RequestBody requestBody);
  }
}

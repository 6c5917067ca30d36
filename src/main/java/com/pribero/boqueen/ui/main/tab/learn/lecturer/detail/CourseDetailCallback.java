/*
 * Observer for the course-detail request: on success it hands the decoded CourseDetail to the
 * presenter's view through showCourseDetail, and the view and cancelable flag are passed up to
 * BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import com.pribero.boqueen.bean.CourseDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CourseDetailCallback extends BaseObserver<CourseDetail> {
  final CourseDetailPresenterImpl presenter;

  CourseDetailCallback(CourseDetailPresenterImpl presenter, BaseView view,
      boolean isCancelable) {
    super(view, isCancelable);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(CourseDetail t) {
    presenter.view.showCourseDetail(t);
  }
}

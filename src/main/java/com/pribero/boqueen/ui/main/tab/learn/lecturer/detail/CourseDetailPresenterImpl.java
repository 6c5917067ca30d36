/*
 * Issues the three course detail requests through createPrimaryApi and routes each response to its
 * own observer: CourseDetailCallback, PraiseCallback or IgnoreCallback. Every chain runs the call
 * on the io scheduler and delivers results on the Android main thread, so observers can touch
 * views. Each chain is also tied to the view's lifecycle through bindLifecycle.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

public class CourseDetailPresenterImpl extends BasePresenter<CourseDetailContract.CourseDetailView>
    implements CourseDetailContract.CourseDetailPresenter {
  CourseDetailPresenterImpl(CourseDetailContract.CourseDetailView view) {
    super(view);
  }

  @Override
  public void loadCourseDetail(RequestBody requestBody) {
    createPrimaryApi().getCoursesDetails(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new CourseDetailCallback(this, view, true));
  }

  @Override
  public void praiseCourse(RequestBody requestBody) {
    createPrimaryApi().likeCourses(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PraiseCallback(this, view));
  }

  @Override
  public void collectCourse(RequestBody requestBody) {
    // The reply is observed with IgnoreCallback, whose onNext and onSuccess are empty, so no
    // result of this request reaches the view.
    createPrimaryApi().clickAudio(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new IgnoreCallback(this, view));
  }
}

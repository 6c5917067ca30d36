/*
 * Presenter that fetches a lecturer's course list from the primary API and hands each result to
 * the view through CourseSubscriber.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CoursePresenterImpl extends BasePresenter<CourseContract.CourseView> implements CourseContract.CoursePresenter {

    CoursePresenterImpl(CourseContract.CourseView view) {
        super(view);
    }

    @Override
    public void loadCourses(RequestBody body) {
        // The request runs on the IO scheduler, the result is delivered on the Android main
        // thread, and the stream is tied to the view's lifecycle through bindLifecycle.
        createPrimaryApi().getCoursesList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CourseSubscriber(this, view));
    }
}

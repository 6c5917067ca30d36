package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CoursePresenterImpl extends BasePresenter<CourseContract.CourseView> implements CourseContract.CoursePresenter {

    CoursePresenterImpl(CourseContract.CourseView view) {
        super(view);
    }

    @Override
    public void loadCourses(RequestBody body) {
        // The request is tied to the view's lifecycle through bindLifecycle before subscribing.
        // Results are delivered through CourseSubscriber.
        createPrimaryApi().getLecturerCourses(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new CourseSubscriber(this, view));
    }
}

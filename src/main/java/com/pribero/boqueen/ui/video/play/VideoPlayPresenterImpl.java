/*
 * Presenter for the video play screen that runs three network calls and one local action. Each
 * call goes through the API from createTertiaryApi, runs on the io scheduler, delivers on the
 * Android main thread and is bound to the view's lifecycle. An observer in this package then
 * handles the reply: CourseListObserver for the course list, EmptyDataObserver for likes and
 * CourseActionObserver for purchase checks. openCourse makes no request and only forwards to the
 * view's navigateToCourse.
 */
package com.pribero.boqueen.ui.video.play;

import android.app.Activity;

import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

public class VideoPlayPresenterImpl extends BasePresenter<VideoPlayContract.VideoPlayView> implements VideoPlayContract.VideoPlayPresenter {

    public VideoPlayPresenterImpl(VideoPlayContract.VideoPlayView baseView) {
        super(baseView);
    }

    /**
     * 请求列表数据
     *
     * @param body 请求参数
     */
    @Override
    public void loadCourses(RequestBody body) {
        createTertiaryApi().getSpecialCourses(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CourseListObserver(this, view, true));
    }

    @Override
    public void submitLike(RequestBody body) {
        createTertiaryApi().submitLikeCourses(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataObserver(this, view));
    }

    @Override
    public void openCourse(SpecialCourseInfo.SpecialCoursesBean bean, int position) {
        view.navigateToCourse(bean, position);
    }

    @Override
    public void checkPurchase(Activity activity, RequestBody body, SpecialCourseInfo.SpecialCoursesBean bean, int position) {
        // The activity, course and position go into the observer so the reply can either show that
        // course or toast the server message.
        createTertiaryApi().checkPurchase(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CourseActionObserver(this, view, true, bean, position, activity));
    }
}

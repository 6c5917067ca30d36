/*
 * Fetches the video course list for the list view and routes the reply through
 * VideoListSubscriber.
 */
package com.pribero.boqueen.ui.video;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class VideoCoursePresenter extends BasePresenter<VideoCourseContract.View>
        implements VideoCourseContract.Presenter {

    public VideoCoursePresenter(VideoCourseContract.View view) {
        super(view);
    }

    @Override
    public void loadCourses(RequestBody body) {
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindLifecycle ties the subscription to the view's lifecycle. Passing true turns on the
        // subscriber's progress flag.
        createTertiaryApi().getVideoCourses(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VideoListSubscriber(this, view, true));
    }
}

/*
 * Sends the three audio detail requests for its view and hands each response to its own
 * subscriber: a loaded detail is shown, a collect notifies the view, and a like's outcome is
 * dropped. Every request runs on the RxJava io scheduler, delivers on the Android main thread and
 * passes through the view's bindLifecycle converter before subscribing.
 */
package com.pribero.boqueen.ui.audio.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AudioDetailPresenter extends BasePresenter<AudioDetailContract.AudioDetailViewApi>
        implements AudioDetailContract.AudioDetailPresenterApi {
    public AudioDetailPresenter(AudioDetailContract.AudioDetailViewApi view) {
        super(view);
    }

    @Override
    public void likeAudio(RequestBody requestBody) {
        createTertiaryApi().submitLikeCourses(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataSubscriber(this, view));
    }

    @Override
    public void collectAudio(RequestBody requestBody) {
        createPrimaryApi().clickAudio(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CollectResultSubscriber(this, view));
    }

    @Override
    public void loadAudioDetail(RequestBody requestBody) {
        // Only this request passes true as the subscriber's isShowMsg flag, while the other two
        // use a subscriber built with the one-argument BaseObserver constructor.
        createTertiaryApi().getAudioCourseDetail(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AudioDetailSubscriber(this, view, true));
    }
}

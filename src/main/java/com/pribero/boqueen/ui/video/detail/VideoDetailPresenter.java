/*
 * Issues the detail screen's two requests. Each runs on the io scheduler, is observed on the main
 * thread, and is bound to the view's lifecycle.
 */
package com.pribero.boqueen.ui.video.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View>
        implements VideoDetailContract.Presenter {

    public VideoDetailPresenter(VideoDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(RequestBody body) {
        // The loaded detail reaches the view through VideoDetailSubscriber, with the progress flag
        // set to true.
        createTertiaryApi().getVideoCourseDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VideoDetailSubscriber(this, view, true));
    }

    @Override
    public void recordLearning(RequestBody body) {
        // EmptyResultSubscriber ignores both the reply and any error, so this call leaves no
        // visible result on screen whether it succeeds or fails.
        createTertiaryApi().submitLearningRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyResultSubscriber(this, view));
    }
}

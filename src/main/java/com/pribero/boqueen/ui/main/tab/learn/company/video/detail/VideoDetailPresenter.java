/*
 * Fetches one video's detail: loadDetail runs the createPrimaryApi request on an I/O thread,
 * delivers it on the main thread, passes it through the view's bindLifecycle converter and hands
 * results to VideoDetailSubscriber, which calls showDetail; showError is passed as true.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {

    VideoDetailPresenter(VideoDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(RequestBody body) {
        createPrimaryApi()
                .getCompanyVideoDetail(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VideoDetailSubscriber(this, view, true));
    }
}

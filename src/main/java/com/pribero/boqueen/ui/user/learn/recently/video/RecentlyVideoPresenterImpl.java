/*
 * Fetches one page of recently learned videos and sends the reply through RecentlyVideoSubscriber
 * back into the view.
 */
package com.pribero.boqueen.ui.user.learn.recently.video;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class RecentlyVideoPresenterImpl extends BasePresenter<RecentlyVideoContract.VideoListView> implements RecentlyVideoContract.RecentlyVideoPresenter {

    public RecentlyVideoPresenterImpl(RecentlyVideoContract.VideoListView view) {
        super(view);
    }

    @Override
    public void loadRecentVideo(RequestBody pageParams) {
        // The request runs on the IO scheduler and results are delivered on the main thread, with
        // the subscription bound to the view's lifecycle.
        createTertiaryApi().getRecentlyLearnVideos(pageParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RecentlyVideoSubscriber(this, view, true));
    }
}

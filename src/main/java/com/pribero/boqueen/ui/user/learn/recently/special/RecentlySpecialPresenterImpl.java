package com.pribero.boqueen.ui.user.learn.recently.special;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class RecentlySpecialPresenterImpl extends BasePresenter<RecentlySpecialContract.VideoListView> implements RecentlySpecialContract.RecentlySpecialPresenter {

    public RecentlySpecialPresenterImpl(RecentlySpecialContract.VideoListView view) {
        super(view);
    }

    @Override
    public void loadRecentVideo(RequestBody pageParams) {
        // Uses the same getRecentlyLearnVideos call as RecentlyVideoPresenterImpl. Results go
        // through RecentlySpecialSubscriber with isShow true, bound to the view's lifecycle.
        createTertiaryApi().getRecentlyLearnVideos(pageParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RecentlySpecialSubscriber(this, view, true));
    }
}

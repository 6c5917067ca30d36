/*
 * Starts the home tab's three separate network requests: home info, the publish log and the
 * lecturer audio categories. Each request is subscribed on an io thread and delivered on the
 * Android main thread. Each one also goes through the view's bindLifecycle converter. Each is then
 * handed to its own observer, which forwards the result to the matching view method. No request
 * waits on another.
 */
package com.pribero.boqueen.ui.main.tab.home;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    HomePresenter(HomeContract.HomeView view) {
        super(view);
    }

    @Override
    public void requestStoreInfo(RequestBody requestBody) {
        // The request body is passed to getHomeInfo as it stands. The result reaches the view
        // through HomeInfoObserver and showHomeInfo.
        createPrimaryApi().getHomeInfo(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new HomeInfoObserver(this, view));
    }

    @Override
    public void loadPublishVersion() {
        createPrimaryApi().getPublishLog()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PublishVersionObserver(this, view));
    }

    @Override
    public void loadTabTitle() {
        // This request uses the tertiary API client, while the other two requests use the primary
        // one.
        createTertiaryApi().getLecturerAudioCategory()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TabTitleObserver(this, view));
    }
}

/*
 * Fetches one page of corporate videos for the list view. loadVideos runs the createPrimaryApi
 * request on an I/O thread, delivers it on the Android main thread, passes it through the view's
 * bindLifecycle converter and hands results to CorporateVideoSubscriber, which calls showVideos.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CorporateVideoPresenter extends BasePresenter<CorporateVideoContract.View> implements CorporateVideoContract.Presenter {

    CorporateVideoPresenter(CorporateVideoContract.View view) {
        super(view);
    }

    @Override
    public void loadVideos(RequestBody body) {
        createPrimaryApi()
                .getCompanyVideoList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CorporateVideoSubscriber(this, view, true));
    }
}

/*
 * Fetches bargain detail data for a BargainDetailView: it sends the given body to the secondary
 * API and hands each result to a BargainDetailSubscriber, which shows the data on the view.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class BargainDetailPresenterImpl extends BasePresenter<BargainDetailContract.BargainDetailView>
        implements BargainDetailContract.BargainDetailPresenter {
    public BargainDetailPresenterImpl(BargainDetailContract.BargainDetailView view) {
        super(view);
    }

    @Override
    public void requestDetail(RequestBody body) {
        // The call runs on the io scheduler and delivers on the main thread, and it goes through
        // the view's bindLifecycle converter before subscribing; passing true asks BaseObserver to
        // show progress.
        createSecondaryApi().getCutdownDetail(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BargainDetailSubscriber(this, view, true));
    }
}

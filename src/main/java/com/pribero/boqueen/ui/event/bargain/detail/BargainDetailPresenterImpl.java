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
        // The call runs on the subscribeOn scheduler and its result arrives on the observeOn one.
        // It passes through view.bindLifecycle() before subscribing, with progress shown.
        createSecondaryApi().getBargainDetail(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new BargainDetailSubscriber(this, view, true));
    }
}

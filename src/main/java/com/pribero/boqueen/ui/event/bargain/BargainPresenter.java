package com.pribero.boqueen.ui.event.bargain;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class BargainPresenter extends BasePresenter<BargainContract.View> implements BargainContract.Model {
    public BargainPresenter(BargainContract.View view) {
        super(view);
    }

    @Override
    public void requestList(RequestBody body) {
        // Uses the secondary API. Results go to BargainSubscriber with loading set to true, and
        // the chain goes through view.bindLifecycle().
        createSecondaryApi().requestList(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new BargainSubscriber(this, view, true));
    }
}

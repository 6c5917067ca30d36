package com.pribero.boqueen.ui.earn.flow;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class FlowDetailPresenter extends BasePresenter<FlowDetailContract.View> implements FlowDetailContract.Model {
    FlowDetailPresenter(FlowDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestDetail(RequestBody body) {
        // Uses the primary API, not the secondary one BargainPresenter uses. The chain goes
        // through view.bindLifecycle() and always subscribes with loading set to true.
        createPrimaryApi().requestDetail(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new FlowDetailSubscriber(this, view, true));
    }
}

package com.pribero.boqueen.ui.event.bargain.apply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ApplyBargainPresenter extends BasePresenter<ApplyBargainContract.View>
        implements ApplyBargainContract.Presenter {
    public ApplyBargainPresenter(ApplyBargainContract.View view) {
        super(view);
    }

    @Override
    public void submitBargain(RequestBody body) {
        // The body arrives fully built from the activity, and the subscriber reports success back
        // through this presenter's view.
        createSecondaryApi()
                .applyBargain(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new ApplyBargainSubscriber(this, view));
    }
}

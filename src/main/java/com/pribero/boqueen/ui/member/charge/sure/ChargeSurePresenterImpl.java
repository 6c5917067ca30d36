package com.pribero.boqueen.ui.member.charge.sure;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSurePresenter;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSureView;

import okhttp3.RequestBody;

public class ChargeSurePresenterImpl extends BasePresenter<ChargeSureView> implements ChargeSurePresenter {

    /**
     * Package-private, so it is created only inside this package, by the activity's setPresenter.
     */
    ChargeSurePresenterImpl(ChargeSureView view) {
        super(view);
    }

    @Override
    public void submitChargeRequest(RequestBody body) {
        // The body comes ready-built from the activity; success is passed back through
        // ChargeSubscriber to onChargeSuccess.
        createPrimaryApi()
                .chargeMember(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new ChargeSubscriber(this, view));
    }

}

/*
 * Observer for the recharge call made in ChargeSurePresenterImpl.submitChargeRequest. Only
 * onSuccess is overridden here; all other callbacks come from BaseObserver, which is given the
 * view.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSureView;

class ChargeSubscriber extends BaseObserver<EmptyData> {

    final ChargeSurePresenterImpl presenter;

    ChargeSubscriber(ChargeSurePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        // Reaches the view through the presenter rather than through the constructor argument; in
        // submitChargeRequest both are the same object.
        presenter.view.onChargeSuccess();
    }

}

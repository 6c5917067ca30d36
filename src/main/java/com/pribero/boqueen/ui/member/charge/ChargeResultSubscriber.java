/*
 * Observes the send-verification-code request; on success it tells the charge view that the code
 * was sent, which starts the resend countdown.
 */
package com.pribero.boqueen.ui.member.charge;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ChargeResultSubscriber extends BaseObserver<EmptyData> {

    private final MemberChargePresenterImpl presenter;

    ChargeResultSubscriber(MemberChargePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onCodeSent();
    }
}

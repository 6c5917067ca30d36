/*
 * Completes the verifyPayWord request sent through the primary API. It ignores the empty response
 * body and reports success by calling onPayWordVerified on the presenter's view.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayWordVerifySubscriber extends BaseObserver<EmptyData> {
    final BankCardPresenter presenter;

    PayWordVerifySubscriber(BankCardPresenter presenter,
                           BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onPayWordVerified();
    }
}

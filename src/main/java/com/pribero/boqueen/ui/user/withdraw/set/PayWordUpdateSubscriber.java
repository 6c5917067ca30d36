/*
 * Observes the updatePayWord request. Its body is EmptyData, so a successful response only
 * triggers the view's onPayWordUpdated, reached through the presenter's view field.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayWordUpdateSubscriber extends BaseObserver<EmptyData> {
    final BankCardPresenter presenter;

    PayWordUpdateSubscriber(BankCardPresenter presenter,
                           BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onPayWordUpdated();
    }
}

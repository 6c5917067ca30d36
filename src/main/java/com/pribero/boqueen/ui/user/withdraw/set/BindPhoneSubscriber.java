/*
 * Observes the bindPhone request. On success it passes the BindPhone body unchanged to the view's
 * showBindPhone, and other outcomes are left to BaseObserver.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.bean.BindPhone;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BindPhoneSubscriber extends BaseObserver<BindPhone> {
    final BankCardPresenter presenter;

    BindPhoneSubscriber(BankCardPresenter presenter,
                           BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BindPhone data) {
        presenter.view.showBindPhone(data);
    }
}

/*
 * Forwards a successful CompanyAccount response to the presenter's view through showAccounts; this
 * class overrides nothing else that BaseObserver handles.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AccountSubscriber extends BaseObserver<CompanyAccount> {
    final AccountPresenter presenter;

    AccountSubscriber(AccountPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CompanyAccount data) {
        presenter.view.showAccounts(data);
    }
}

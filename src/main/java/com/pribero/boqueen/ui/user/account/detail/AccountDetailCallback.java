/*
 * Takes the account record response for AccountDetailPresenter's request and passes it to the
 * presenter's view, first the record list and then the page count.
 */
package com.pribero.boqueen.ui.user.account.detail;

import com.pribero.boqueen.bean.AccountRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AccountDetailCallback extends BaseObserver<AccountRecord> {

    final AccountDetailPresenter presenter;

    /**
     * The view and the progress flag go to BaseObserver; only the presenter is kept here, so
     * onSuccess can reach its view.
     */
    AccountDetailCallback(AccountDetailPresenter presenter, BaseView view, boolean isProgress) {
        super(view, isProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AccountRecord result) {
        presenter.view.onDataLoaded(result.getList());
        presenter.view.setPageCount(result.getPage_count());
    }
}

/*
 * Sends a fetched CashOutDetails to the view in two steps: first the whole object through
 * showDetails, then its list through onDataLoaded. The showError flag goes straight to
 * BaseObserver.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import com.pribero.boqueen.bean.CashOutDetails;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CashOutDetailsObserver extends BaseObserver<CashOutDetails> {
    final CashOutDetailsPresenterImpl presenter;

    CashOutDetailsObserver(CashOutDetailsPresenterImpl presenter, BaseView view, boolean showError) {
        super(view, showError);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CashOutDetails details) {
        presenter.view.showDetails(details);
        presenter.view.onDataLoaded(details.getList());
    }
}

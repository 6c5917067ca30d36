/*
 * Passes the CashOutInfo from the fetch request to showCashOutInfo. It reaches the view through
 * the presenter's view field, not through the view it hands to the superclass.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import com.pribero.boqueen.bean.CashOutInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CashOutInfoObserver extends BaseObserver<CashOutInfo> {
    final CashOutPresenterImpl presenter;

    CashOutInfoObserver(CashOutPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CashOutInfo info) {
        presenter.view.showCashOutInfo(info);
    }
}

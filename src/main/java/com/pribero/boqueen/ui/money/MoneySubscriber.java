/*
 * Receives the MoneyInfo produced by the presenter's request and forwards it to the presenter's
 * view for display.
 */
package com.pribero.boqueen.ui.money;

import com.pribero.boqueen.bean.MoneyInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MoneySubscriber extends BaseObserver<MoneyInfo> {

    final MoneyPresenter presenter;

    MoneySubscriber(MoneyPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MoneyInfo moneyInfo) {
        // Reaches the view through the presenter; the constructor's view argument goes only to the
        // base observer.
        presenter.view.showMoneyInfo(moneyInfo);
    }
}

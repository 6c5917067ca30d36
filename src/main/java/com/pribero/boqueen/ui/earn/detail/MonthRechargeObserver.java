/*
 * Receives a successful monthly recharge response and passes it to the presenter's view. The view
 * first displays the records and then takes the response's page count for paging.
 */
package com.pribero.boqueen.ui.earn.detail;

import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MonthRechargeObserver extends BaseObserver<MonthRecharge> {
    final EarnDetailPresenterImpl presenter;

    MonthRechargeObserver(EarnDetailPresenterImpl presenter, BaseView view, boolean isShowDialog) {
        super(view, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MonthRecharge data) {
        presenter.view.showMonthRecharge(data);
        // Mirrors MonthEarnObserver, taking the page count from the recharge response instead.
        presenter.view.setPageCount(data.getPage_count());
    }
}

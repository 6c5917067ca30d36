/*
 * Handles the rebate detail request started by WithdrawRebateDetailPresenter. On success it gives
 * the view the profit list as page data, then the page count, then the full response.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import com.pribero.boqueen.bean.WithdrawRebateDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RebateDetailSubscriber extends BaseObserver<WithdrawRebateDetail> {
    final WithdrawRebateDetailPresenter presenter;

    RebateDetailSubscriber(WithdrawRebateDetailPresenter presenter,
                                  BaseView view,
                                  boolean showError) {
        super(view, showError);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(WithdrawRebateDetail data) {
        // The three view calls run in this fixed order on each successful response.
        presenter.view.onDataLoaded(data.getProfit_list());
        presenter.view.setPageCount(data.getPage_count());
        presenter.view.showRebateDetail(data);
    }
}

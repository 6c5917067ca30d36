/*
 * Delivers a successful rebate response to the presenter's view; failures and other events stay
 * with the BaseObserver base class, since only onSuccess is overridden here.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import com.pribero.boqueen.bean.WithdrawRebate;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RebateSubscriber extends BaseObserver<WithdrawRebate> {

    final WithdrawRebatePresenter presenter;

    /**
     * The view and the flag z go straight to BaseObserver unchanged.
     */
    RebateSubscriber(WithdrawRebatePresenter withdrawRebatePresenter, BaseView baseView, boolean z) {
        super(baseView, z);
        presenter = withdrawRebatePresenter;
    }

    @Override
    protected void onSuccess(WithdrawRebate withdrawRebate) {
        presenter.view.onDataLoaded(withdrawRebate.getProfit_list());
        presenter.view.setPageCount(withdrawRebate.getPage_count());
        presenter.view.showRebate(withdrawRebate);
    }
}

package com.pribero.boqueen.ui.replenish.affirm;

import com.pribero.boqueen.bean.ReplenishOrderResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Used by confirmOrder; hands the result to showOrderResult, so presenter.view must implement
 * View.
 */
class ReplenishOrderObserver extends BaseObserver<ReplenishOrderResult> {

    final OrderAffirmPresenter presenter;

    ReplenishOrderObserver(OrderAffirmPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ReplenishOrderResult bean) {
        presenter.view.showOrderResult(bean);
    }
}

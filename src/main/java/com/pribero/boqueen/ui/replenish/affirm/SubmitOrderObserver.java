/*
 * Receives the online replenishment order response started by submitOrder and, on success, gives
 * it to the screen's showOrderResult. Only the success path is overridden here, so any other
 * outcome is handled by BaseObserver.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import com.pribero.boqueen.bean.ReplenishOrderResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SubmitOrderObserver extends BaseObserver<ReplenishOrderResult> {

    final OrderAffirmPresenter presenter;

    SubmitOrderObserver(OrderAffirmPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ReplenishOrderResult bean) {
        // Uses the same view method as the confirmOrder path, so both order requests end up in one
        // handler.
        presenter.view.showOrderResult(bean);
    }
}

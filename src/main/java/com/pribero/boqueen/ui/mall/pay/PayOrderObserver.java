/*
 * Receives the pay request's reply and passes a successful one to the presenter's view.
 */
package com.pribero.boqueen.ui.mall.pay;

import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayOrderObserver extends BaseObserver<ReplenishPayResult> {
    final OrderPayPresenter presenter;

    PayOrderObserver(OrderPayPresenter presenter, BaseView view) {
        // The view goes to BaseObserver, which handles the non-success paths.
        super(view);
        this.presenter = presenter;
    }

    /**
     * Casts to View, the view type OrderPayPresenter is declared over.
     */
    @Override
    protected void onSuccess(ReplenishPayResult result) {
        // Goes through the presenter's view field; showPayInfo itself handles a null result.
        presenter.view.showPayInfo(result);
    }
}

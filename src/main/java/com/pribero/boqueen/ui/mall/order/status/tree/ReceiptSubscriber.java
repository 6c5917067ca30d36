/*
 * Handles the confirm-receipt response, whose body is EmptyData. On success it only calls
 * onReceiptSuccess on the presenter's view and reads nothing from the response.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ReceiptSubscriber extends BaseObserver<EmptyData> {
    final MallOrderStatusPresenter presenter;

    ReceiptSubscriber(MallOrderStatusPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onReceiptSuccess();
    }
}

/*
 * Receives a loaded page of mall orders and passes its order list, then its page count, to the
 * presenter's view. Only success is handled here; the progress flag is passed on to BaseObserver.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class OrderListSubscriber extends BaseObserver<MallOrder> {
    final MallOrderStatusPresenter presenter;

    OrderListSubscriber(MallOrderStatusPresenter presenter, BaseView baseView, boolean needProgress) {
        super(baseView, needProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MallOrder data) {
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
    }
}

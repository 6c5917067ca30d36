/*
 * Handles a successful order-list response by giving the presenter's view the order list first and
 * then the page count.
 */
package com.pribero.boqueen.ui.order.product;

import com.pribero.boqueen.bean.ProductOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ProductOrderSubscriber extends BaseObserver<ProductOrder> {

    final ProductOrderPresenter presenter;

    ProductOrderSubscriber(ProductOrderPresenter presenter, BaseView view, boolean showDialog) {
        // showDialog is passed to the base observer unchanged.
        super(view, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ProductOrder data) {
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
    }
}

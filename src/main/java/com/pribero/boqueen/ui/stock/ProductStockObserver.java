/*
 * Handles a successful stock list response by pushing the rows, the page count and the total
 * amount into the presenter's view.
 */
package com.pribero.boqueen.ui.stock;

import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ProductStockObserver extends BaseObserver<ProductStock> {

    final ProductStockPresenterImpl presenter;

    ProductStockObserver(ProductStockPresenterImpl presenter, BaseView view, boolean showProgress) {
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ProductStock bean) {
        // Rows are delivered first, then the page count and the total amount; all three come from
        // the same response bean.
        presenter.view.onDataLoaded(bean.getList());
        presenter.view.setPageCount(bean.getPage_count());
        presenter.view.showTotalAmount(bean.getTotol_amount());
    }
}

/*
 * Takes a product list reply, hands its products to the view as loaded data and then passes along
 * the page count for paging.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import com.pribero.boqueen.bean.MallProductList;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 产品列表收集
 */

class ProductListSubscriber extends BaseObserver<MallProductList> {
    final MallProductPresenter presenter;

    /**
     * Uses the base constructor without a dialog flag, unlike the add-to-cart subscriber.
     */
    ProductListSubscriber(MallProductPresenter mallProductPresenter, BaseView baseView) {
        super(baseView);
        this.presenter=mallProductPresenter;
    }

    @Override
    protected void onSuccess(MallProductList data) {
        presenter.view.onDataLoaded(data.getProducts_list());
        presenter.view.setPageCount(data.getPage_count());
    }
}

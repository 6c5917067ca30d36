/*
 * Delivers the goods list returned by ProductSelectPresenter.loadProductList to the product
 * selection view's onDataLoaded.
 */
package com.pribero.boqueen.ui.gathering.product;

import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.product.ProductSelectContract.ProductSelectView;

class ProductListObserver extends BaseObserver<ProductInfo> {
    final ProductSelectPresenter presenter;

    /**
     * The boolean goes unchanged to BaseObserver's two-argument constructor, and
     * ProductSelectPresenter passes true for it.
     */
    ProductListObserver(ProductSelectPresenter productSelectPresenter, BaseView baseView, boolean z) {
        super(baseView, z);
        this.presenter = productSelectPresenter;
    }

    @Override
    protected void onSuccess(ProductInfo productInfo) {
        ((ProductSelectView) this.presenter.view).onDataLoaded(productInfo.getGoods_list());
    }
}

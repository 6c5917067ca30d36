/*
 * Pairs the mall product list's presenter, which sends add-to-cart and load-products requests as
 * prepared request bodies, with its view, which receives paged product beans plus a success signal
 * or an error text.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import com.pribero.boqueen.bean.MallProductList;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * 商城产品列表
 */

public interface MallProductContract {
    interface Presenter extends BaseModel {
        void addProduct(RequestBody body);

        void loadProducts(RequestBody body);
    }

    interface View extends BaseListView<Presenter, MallProductList.ProductsListBean> {
        void showSuccess();

        void showError(String error);
    }
}

/*
 * Declares the product selection view as a list view of ProductInfo.ProductDetail rows and gives
 * its presenter one operation, loading the product list from a request body.
 */
package com.pribero.boqueen.ui.gathering.product;

import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ProductSelectContract {

    public interface ProductSelectView extends BaseListView<ProductSelectPresenterContract, ProductInfo.ProductDetail> {

    }

    public interface ProductSelectPresenterContract extends BaseModel {

        void loadProductList(RequestBody requestBody);
    }
}

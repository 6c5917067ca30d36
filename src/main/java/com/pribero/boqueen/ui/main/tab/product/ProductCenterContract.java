/*
 * Defines the product-center pair: the presenter's loadProducts starts the fetch, and the view's
 * showProductInfo receives the resulting ProductCenterInfo for display.
 */
package com.pribero.boqueen.ui.main.tab.product;

import com.pribero.boqueen.bean.ProductCenterInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 产品中心契约类
 */
public interface ProductCenterContract {

  interface View extends BaseView<ProductCenterContract.Presenter> {
    void showProductInfo(ProductCenterInfo productInfo);
  }

  interface Presenter extends BaseModel {

    void loadProducts();
  }
}

/*
 * Passes a successful product-center response to the presenter's view through showProductInfo; the
 * same view is also given to the BaseObserver constructor.
 */
package com.pribero.boqueen.ui.main.tab.product;

import com.pribero.boqueen.bean.ProductCenterInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 产品中心订阅者
 */
class ProductInfoSubscriber extends BaseObserver<ProductCenterInfo> {
  final ProductCenterPresenter presenter;

  ProductInfoSubscriber(ProductCenterPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ProductCenterInfo productCenterInfo) {
    presenter.view.showProductInfo(productCenterInfo);
  }
}

/*
 * Loads product-center data: the request runs on the io scheduler, results arrive on the main
 * thread, the subscription is tied to the view's lifecycle through bindLifecycle, and
 * ProductInfoSubscriber passes them on to the view.
 */
package com.pribero.boqueen.ui.main.tab.product;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 产品中心处理类
 */
public class ProductCenterPresenter extends BasePresenter<ProductCenterContract.View>
    implements ProductCenterContract.Presenter {

  public ProductCenterPresenter(ProductCenterContract.View view) {
    super(view);
  }

  @Override
  public void loadProducts() {
    createQuaternaryApi()
        .getProductCenter()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new ProductInfoSubscriber(this, view));
  }
}

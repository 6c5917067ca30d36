/*
 * Fetches the product inventory list for the stock screen and sends the result to
 * ProductStockObserver.
 */
package com.pribero.boqueen.ui.stock;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

class ProductStockPresenterImpl extends BasePresenter<ProductStockContract.ProductStockView>
        implements ProductStockContract.ProductStockPresenter {

    ProductStockPresenterImpl(ProductStockContract.ProductStockView view) {
        super(view);
    }

    @Override
    public void loadStock(RequestBody requestBody) {
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread, so the observer can touch views. The stream goes through the view's
        // bindLifecycle converter before subscribing, and the observer is created with its
        // progress flag set to true.
        createPrimaryApi()
                .productInventoryList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ProductStockObserver(this, view, true));
    }
}

/*
 * Fetches the order list with the given request body and passes the response to a
 * ProductOrderSubscriber.
 */
package com.pribero.boqueen.ui.order.product;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

/**
 * 产品订单Presenter类.
 */
public class ProductOrderPresenter extends BasePresenter<ProductOrderContract.View>
        implements ProductOrderContract.Presenter {

    ProductOrderPresenter(ProductOrderContract.View view) {
        super(view);
    }

    //网络请求
    @Override
    public void loadOrders(RequestBody param) {
        // The request runs on the IO scheduler and results arrive on the main thread, tied to the
        // view's lifecycle.
        createPrimaryApi().getGoodsOrdersList(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ProductOrderSubscriber(this, view, true));
    }

}

/*
 * Fetches a service order detail from the primary API on the IO scheduler and switches to the main
 * thread. It ties the stream to the view's lifecycle and lets DetailSubscriber pass the result to
 * the view.
 */
package com.pribero.boqueen.ui.order.service.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {
    OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestOrderDetail(RequestBody body) {
        createPrimaryApi().getServiceOrdersDetails(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DetailSubscriber(this, view, true));
    }
}

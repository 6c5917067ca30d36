/*
 * Runs the four replenish order requests of ReplenishOrderContract through the API returned by
 * createQuinaryApi. Every call follows one pattern: the request runs on the io scheduler, the
 * result is delivered on the Android main thread, the stream is tied to the view through
 * bindLifecycle, and a dedicated subscriber forwards success to the view. The subscribers reach
 * the view through this presenter's view field, which the constructor hands to BasePresenter.
 */
package com.pribero.boqueen.ui.replenish.order;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 详细描述: 补货订单功能实现
 */
public class ReplenishOrderPresenter extends BasePresenter<ReplenishOrderContract.View> implements ReplenishOrderContract.Presenter {

    public ReplenishOrderPresenter(ReplenishOrderContract.View view) {
        super(view);
    }

    @Override
    public void cancelOrder(RequestBody body) {
        // observeOn the main thread comes before subscribe, so the subscriber's calls on the view
        // run on the UI thread.
        createQuinaryApi()
                .cancelReplenishmentOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CancelSubscriber(this, view));
    }

    @Override
    public void confirmOrder(RequestBody body) {
        createQuinaryApi()
                .confirmReceiptOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ConfirmSubscriber(this, view));
    }

    @Override
    public void loadReceivedOrders(RequestBody body) {
        createQuinaryApi()
                .getOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ReplenishOrderListSubscriber(this, view, true));
    }

    @Override
    public void loadOrderTip(RequestBody body, String orderTag) {
        createQuinaryApi()
                .getOrderParentInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new OrderTipSubscriber(this, view, orderTag));
    }
}

/*
 * Runs the three order-detail requests from createQuinaryApi: cancel, confirm receipt and load
 * detail. Each runs on the io scheduler, is delivered on the Android main thread and is bound to
 * the view's lifecycle through bindLifecycle. Each is then handed to its own observer, which calls
 * the matching view method on success.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ReplenishOrderDetailPresenterImpl extends BasePresenter<ReplenishOrderDetailContract.ReplenishOrderDetailView>
    implements ReplenishOrderDetailContract.ReplenishOrderDetailPresenter {

    public ReplenishOrderDetailPresenterImpl(ReplenishOrderDetailContract.ReplenishOrderDetailView view) {
        super(view);
    }

    @Override
    public void cancelOrder(RequestBody body) {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, where the view's widgets can be changed. as(view.bindLifecycle())
        // ties the subscription to the view's lifecycle.
        createQuinaryApi().cancelReplenishmentOrder(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CancelOrderObserver(this, view));
    }

    @Override
    public void confirmReceive(RequestBody body) {
        createQuinaryApi().confirmReceiptOrder(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ConfirmOrderObserver(this, view));
    }

    @Override
    public void loadDetail(RequestBody body) {
        createQuinaryApi().getReplenishmentDetail(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DetailLoadObserver(this, view, true));
    }
}

/*
 * Sends the pay request and delivers its reply to the view through PayOrderObserver.
 */
package com.pribero.boqueen.ui.mall.pay;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class OrderPayPresenter extends BasePresenter<MallOrderPayContract.View>
        implements MallOrderPayContract.Presenter {
    public OrderPayPresenter(MallOrderPayContract.View view) {
        super(view);
    }

    @Override
    public void submitPayOrder(RequestBody body) {
        // The call runs on the io scheduler, its result arrives on the main thread, and the chain
        // goes through the view's bindLifecycle converter before subscribing.
        createQuaternaryApi().immediatePay(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PayOrderObserver(this, view));
    }
}

package com.pribero.boqueen.ui.mall.order.status.tree;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 商城订单
 */
public class MallOrderStatusPresenter extends BasePresenter<MallOrderStatusContract.View>
        implements MallOrderStatusContract.Presenter {

    public MallOrderStatusPresenter(MallOrderStatusContract.View view2) {
        super(view2);
    }


    @Override
    public void confirmReceive(RequestBody body) {
        // Runs the call on Schedulers.io() and delivers on the main thread, so subscribers may
        // touch views. bindLifecycle ties the subscription to the view's lifecycle.
        createQuaternaryApi().confirmReceipt(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ReceiptSubscriber(this, view));
    }

    @Override
    public void loadOrders(RequestBody body) {
        createQuaternaryApi().getMallOrders(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new OrderListSubscriber(this, view, true));
    }
}

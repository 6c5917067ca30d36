package com.pribero.boqueen.ui.mall.pay;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class OrderPayPresenter extends BasePresenter<MallOrderPayContract.View2>
        implements MallOrderPayContract.Presenter {
    public OrderPayPresenter(MallOrderPayContract.View2 view) {
        super(view);
    }

    @Override
    public void submitPayOrder(RequestBody body) {
        // The response reaches PayOrderObserver, which calls showPayInfo on the view.
        createQuaternaryApi().replenishPay(body).subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new PayOrderObserver(this, view));
    }
}

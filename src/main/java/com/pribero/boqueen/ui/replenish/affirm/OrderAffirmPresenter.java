/*
 * Runs the screen's three network requests against the API from createQuinaryApi. Each call
 * subscribes on an IO thread, delivers on the main thread, passes through the view's bindLifecycle
 * transformer, and then reaches its own observer, which forwards a successful result to the
 * matching view method.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class OrderAffirmPresenter extends BasePresenter<OrderAffirmContract.View> implements
        OrderAffirmContract.Presenter {

    public OrderAffirmPresenter(OrderAffirmContract.View view) {
        // The observers later read this view back as presenter.view, so the view must be set here
        // for their onSuccess callbacks to reach the screen.
        super(view);
    }

    @Override
    public void verifyExpress(RequestBody body) {
        // The result goes to showVerifyResult. Because observeOn comes after subscribeOn, the
        // observer's callbacks run on the main thread even though the request runs on the IO
        // scheduler.
        createQuinaryApi().getExpressInfo(body)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(view.bindLifecycle())
                          .subscribe(new VerifyExpressObserver(this, view));
    }

    @Override
    public void submitOrder(RequestBody body) {
        // Posts to the online replenishment endpoint. Its observer reports through
        // showOrderResult, the same method confirmOrder uses.
        createQuinaryApi().addOnlineReplenishmentOrders(body)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(view.bindLifecycle())
                          .subscribe(new SubmitOrderObserver(this, view));
    }

    @Override
    public void confirmOrder(RequestBody body) {
        // Posts to a different endpoint from submitOrder but produces the same
        // ReplenishOrderResult, so the view cannot tell from the callback which request answered.
        createQuinaryApi().addAllinPayReplenishmentOrders(body)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(view.bindLifecycle())
                          .subscribe(new ReplenishOrderObserver(this, view));
    }
}

/*
 * Sends the order confirm and submit requests and routes each response to the view through its own
 * observer.
 */
package com.pribero.boqueen.ui.mall.order;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 订单详情Preseter
 */
public class OrderPresenter extends BasePresenter<OrderContract.OrderView>
    implements OrderContract.OrderPresenterApi {

  public OrderPresenter(OrderContract.OrderView baseView) {
    super(baseView);
  }

  @Override
  public void confirmOrder(RequestBody body) {
    // The request runs on an io thread and results are observed on the main thread, so the
    // observer may touch views; bindLifecycle's converter wraps the stream before subscribing.
    createQuaternaryApi()
        .getOrderConfirmData(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new OrderConfirmObserver(this, view));
  }

  @Override
  public void addOrder(RequestBody body) {
    // Same chain as confirmOrder, but AddMallOrderObserver delivers the result to
    // showAddOrderResult.
    createQuaternaryApi()
        .addOrder(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AddMallOrderObserver(this, view));
  }
}

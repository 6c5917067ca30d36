/*
 * Sends the detail, cancel and confirm-receipt requests, each through a new createQuaternaryApi()
 * call. Each runs on an io thread, and its result is observed on the main thread. Every request
 * gets its own observer, which calls exactly one view method on success, and view.bindLifecycle()
 * wraps the stream before subscribing.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MallOrderDetailPresenter extends BasePresenter<MallOrderDetailContract.MallOrderDetailView>
    implements MallOrderDetailContract.MallOrderDetailPresenterApi {

  public MallOrderDetailPresenter(MallOrderDetailContract.MallOrderDetailView baseView) {
    super(baseView);
  }

  @Override
  public void getOrderDetail(RequestBody body) {
    // Only this request passes true as the progress flag; the other two use BaseObserver's
    // two-argument constructor.
    createQuaternaryApi()
        .getMallOrderDetail(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new MallOrderDetailObserver(this, view, true));
  }

  @Override
  public void cancelOrder(RequestBody body) {
    createQuaternaryApi()
        .cancelOrder(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new MallOrderCancelObserver(this, view));
  }

  @Override
  public void confirmReceipt(RequestBody body) {
    createQuaternaryApi()
        .confirmReceipt(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new MallOrderConfirmObserver(this, view));
  }
}

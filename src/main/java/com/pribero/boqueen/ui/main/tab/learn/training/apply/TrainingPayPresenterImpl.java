/*
 * Implements the pay presenter by sending each RequestBody to one primary API endpoint and handing
 * the reply to an observer that forwards it to the view. Every call subscribes on the RxJava io
 * scheduler, delivers on the Android main thread, and is bound to the view's lifecycle through
 * bindLifecycle, so view callbacks run on the UI thread. Each observer receives this presenter and
 * reads its view field.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class TrainingPayPresenterImpl
    extends BasePresenter<TrainingPayContract.TrainingPayView>
    implements TrainingPayContract.TrainingPayPresenter {

  TrainingPayPresenterImpl(TrainingPayContract.TrainingPayView view) {
    super(view);
  }

  @Override
  public void requestVerifyCode(RequestBody requestBody) {
    createPrimaryApi().generateTrainOrders(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new TrainOrderObserver(this, view));
  }

  @Override
  public void requestAllinPay(RequestBody requestBody) {
    createPrimaryApi().paymentTrainOrders(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AllinPayObserver(this, view));
  }

  @Override
  public void loadTrainPeople(RequestBody requestBody) {
    createPrimaryApi().getTrainJoinedInfo(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new TrainPeopleObserver(this, view));
  }

  @Override
  public void submitPayCode(RequestBody requestBody) {
    createPrimaryApi().trainOrdersConfirm(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PaySuccessObserver(this, view));
  }

  @Override
  public void resendCode(RequestBody requestBody) {
    createPrimaryApi().delTrainPartner(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new ResendCodeObserver(this, view));
  }
}

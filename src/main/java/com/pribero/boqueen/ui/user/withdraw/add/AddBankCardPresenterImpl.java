/*
 * Runs the add-bank-card requests for its view. Each method builds one API call, does the network
 * work on the RxJava io scheduler and delivers results on the Android main thread. It ties the
 * subscription to the view's lifecycle through bindLifecycle and hands the outcome to a subscriber
 * class of its own. Those subscribers reach the view back through this presenter.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import okhttp3.RequestBody;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class AddBankCardPresenterImpl extends BasePresenter<AddBankCardContract.AddBankCardView>
    implements AddBankCardContract.AddBankCardPresenter {


  /**
   * Package-private, and built with the view that every request reports to.
   */
  AddBankCardPresenterImpl(AddBankCardContract.AddBankCardView view) {
    super(view);
  }

  @Override
  public void loadBankList() {
    createQuinaryApi().getBankList()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new BankListSubscriber(this, view));
  }

  @Override
  public void applyBindCard(RequestBody body) {
    createQuinaryApi()
        .applyBindBankCard(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new ApplyBindSubscriber(this, view));
  }

  @Override
  public void bindBankCard(RequestBody body) {
    createQuinaryApi()
        .addBankCard(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new BindCardSubscriber(this, view));
  }

  @Override
  public void sendVerifyCode(RequestBody body) {
    // sendVerifyCode alone goes through createPrimaryApi; the bank list, apply and bind calls all
    // use createQuinaryApi.
    createPrimaryApi()
        .sendVerifyCode(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new SendCodeSubscriber(this, view));
  }
}

/*
 * Sends the three cash-out requests and gives each reply to its own observer, which calls back
 * into the view. The info and submit requests use createQuinaryApi, while confirm calls
 * sendVerifyCode on createPrimaryApi. Each chain goes through view.bindLifecycle() before
 * subscribing. Each observer gets this presenter and reads the view back from its view field.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Each call subscribes on Schedulers.io() and observes on the main thread, so observers can touch
 * views directly.
 */
public class CashOutPresenterImpl extends BasePresenter<CashOutContract.CashOutView> implements CashOutContract
        .CashOutPresenter {

    /**
     * The constructor is package-private, so only classes in this package, such as the activity,
     * can create the presenter. BasePresenter stores the view.
     */
    CashOutPresenterImpl(CashOutContract.CashOutView view) {
        super(view);
    }

    @Override
    public void submitCashOut(RequestBody requestBody) {
        // Uses the withdrawRequest endpoint. Its empty success reply reaches the view as
        // onCashOutSubmitted through CashOutSubmitObserver.
        createQuinaryApi()
                .withdrawRequest(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CashOutSubmitObserver(this, view));
    }

    @Override
    public void fetchCashOutInfo(RequestBody requestBody) {
        // Uses the withdraw endpoint. The CashOutInfo it returns is shown through
        // CashOutInfoObserver.
        createQuinaryApi()
                .withdraw(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CashOutInfoObserver(this, view));
    }

    @Override
    public void confirmCashOut(RequestBody requestBody) {
        // Unlike the other two requests, this one calls sendVerifyCode on the primary API. Its
        // success is reported as onCashOutConfirmed.
        createPrimaryApi()
                .sendVerifyCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CashOutConfirmObserver(this, view));
    }
}

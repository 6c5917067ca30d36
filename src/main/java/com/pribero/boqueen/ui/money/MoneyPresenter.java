/*
 * Sends the request body through the primary API's createSeriesNum call, runs it on the IO
 * scheduler, and hands the MoneyInfo result to MoneySubscriber on the Android main thread.
 */
package com.pribero.boqueen.ui.money;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MoneyPresenter extends BasePresenter<MoneyContract.View> implements MoneyContract.Presenter {

    MoneyPresenter(MoneyContract.View view) {
        super(view);
    }

    @Override
    public void loadMoneyInfo(RequestBody body) {
        createPrimaryApi()
                .createSeriesNum(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new MoneySubscriber(this, view));
    }
}

/*
 * Loads cash-out records through getWithdrawRecord on the quinary API. The call runs on
 * Schedulers.io(), results arrive on the main thread, and the chain is tied to the view's
 * lifecycle.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CashOutDetailsPresenterImpl extends BasePresenter<CashOutDetailsContract.CashOutDetailsView>
        implements CashOutDetailsContract.CashOutDetailsPresenter {
    public CashOutDetailsPresenterImpl(CashOutDetailsContract.CashOutDetailsView view) {
        super(view);
    }

    @Override
    public void fetchDetails(RequestBody requestBody) {
        // Every call starts a new request with no state kept between calls, so any paging or
        // filtering has to be in the supplied RequestBody.
        createQuinaryApi()
                .getWithdrawRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CashOutDetailsObserver(this, view, true));
    }
}

/*
 * Sends the cash-out request and routes the response to the rebate view through RebateSubscriber.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

public class WithdrawRebatePresenter extends BasePresenter<WithdrawRebateContract.RebateView> implements WithdrawRebateContract.RebatePresenter {

    public WithdrawRebatePresenter(WithdrawRebateContract.RebateView view) {
        super(view);
    }

    @Override
    public void requestCashOut(RequestBody requestBody) {
        // The call runs on the io scheduler and its result is observed on the main thread, where
        // the view can be updated; view.bindLifecycle() wraps the chain before subscribing.
        createQuinaryApi().profitCommissionRequest(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RebateSubscriber(this, view, true));
    }
}

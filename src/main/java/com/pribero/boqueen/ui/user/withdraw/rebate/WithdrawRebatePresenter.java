package com.pribero.boqueen.ui.user.withdraw.rebate;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import e.a.a.b.b_2;

import okhttp3.RequestBody;

public class WithdrawRebatePresenter extends BasePresenter<WithdrawRebateContract.RebateView> implements WithdrawRebateContract.RebatePresenter {

    public WithdrawRebatePresenter(WithdrawRebateContract.RebateView view) {
        super(view);
    }

    @Override
    public void requestCashOut(RequestBody requestBody) {
        // Each call sends a new request, and its reply goes through RebateSubscriber, refreshing
        // list, page count and rebate view.
        createQuinaryApi().requestCashOut(requestBody)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new RebateSubscriber(this, view, true));
    }
}

package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import e.a.a.b.AndroidSchedulers;
import e.a.m.Schedulers;

import okhttp3.RequestBody;

public class WithdrawRebateDetailPresenter extends BasePresenter<WithdrawRebateDetailContract.View2> implements WithdrawRebateDetailContract.Presenter {
    public WithdrawRebateDetailPresenter(WithdrawRebateDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void loadRebateDetail(RequestBody requestBody) {
        // Subscribes on Schedulers.b() and delivers on the main thread, so view callbacks may
        // touch widgets. bindLifecycle ties the subscription to the view's lifecycle.
        createQuinaryApi()
                .getWithdrawRebateDetail(requestBody)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((WithdrawRebateDetailContract.View2) view).bindLifecycle())
                .subscribe(new RebateDetailSubscriber(this, view, true));
    }
}

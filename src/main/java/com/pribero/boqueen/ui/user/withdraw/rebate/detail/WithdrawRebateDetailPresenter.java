package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class WithdrawRebateDetailPresenter extends BasePresenter<WithdrawRebateDetailContract.View> implements WithdrawRebateDetailContract.Presenter {
    public WithdrawRebateDetailPresenter(WithdrawRebateDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadRebateDetail(RequestBody requestBody) {
        // Subscribes on Schedulers.io() and delivers on the main thread, so view callbacks may
        // touch widgets. bindLifecycle ties the subscription to the view's lifecycle.
        createQuinaryApi()
                .buyerProfitCommissionRequest(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RebateDetailSubscriber(this, view, true));
    }
}

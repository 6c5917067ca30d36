/*
 * Fetches monthly earn and recharge data for the earn-detail view through the primary API. Each
 * request runs on an IO thread, and its result is delivered on the Android main thread to an
 * observer that pushes the data back into the view.
 */
package com.pribero.boqueen.ui.earn.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class EarnDetailPresenterImpl extends BasePresenter<EarnDetailContract.EarnDetailView> implements EarnDetailContract.EarnDetailPresenter {

    EarnDetailPresenterImpl(EarnDetailContract.EarnDetailView view) {
        super(view);
    }

    @Override
    public void fetchMonthEarn(RequestBody params) {
        // as(view.bindLifecycle()) ties the subscription to the view's lifecycle, and true is
        // passed as the observer's isShowDialog flag.
        createPrimaryApi().myOrdersMonthIncome(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new MonthEarnObserver(this, view, true));
    }

    @Override
    public void fetchMonthRecharge(RequestBody params) {
        // Same pipeline as fetchMonthEarn, but it calls a different endpoint and uses
        // MonthRechargeObserver.
        createPrimaryApi().myCustMonthIncome(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new MonthRechargeObserver(this, view, true));
    }
}

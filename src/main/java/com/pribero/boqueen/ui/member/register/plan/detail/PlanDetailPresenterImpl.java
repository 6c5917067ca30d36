/*
 * Sends the plan detail request through getVisitPlanDetails, off the main thread. It passes the
 * response to PlanDetailSubscriber on the Android main thread, which then calls the view.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

/**
 * Desc: 拜访计划详情页面MVP
 */
public class PlanDetailPresenterImpl extends BasePresenter<PlanDetailContract.PlanDetailView> implements PlanDetailContract.PlanDetailPresenter {

    PlanDetailPresenterImpl(PlanDetailContract.PlanDetailView view) {
        super(view);
    }

    @Override
    public void fetchPlanDetail(RequestBody params) {
        // Runs the request on the io scheduler and observes it on the main thread so the
        // subscriber can touch views; the stream goes through the view's bindLifecycle converter
        // before it is subscribed.
        createPrimaryApi().getVisitPlanDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PlanDetailSubscriber(this, view));
    }
}

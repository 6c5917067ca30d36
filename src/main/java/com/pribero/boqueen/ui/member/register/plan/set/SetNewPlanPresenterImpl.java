/*
 * Sends the new plan's body through addVisitPlan on the io scheduler and delivers the result to
 * SetNewPlanSubscriber on the Android main thread. The stream goes through the view's
 * bindLifecycle converter before it is subscribed.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

/**
 * Desc: 制定新计划MVP
 */
public class SetNewPlanPresenterImpl extends BasePresenter<SetNewPlanContract.SetNewPlanView> implements SetNewPlanContract.SetNewPlanPresenter {

    SetNewPlanPresenterImpl(SetNewPlanContract.SetNewPlanView view) {
        super(view);
    }

    @Override
    public void submitPlan(RequestBody params) {
        // The main thread is needed because success leads to dismissLoading, setResult and finish
        // on the activity.
        createPrimaryApi().addVisitPlan(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SetNewPlanSubscriber(this, view));
    }
}

/*
 * Fetches the visit-plan list. The call runs on an I/O thread, results arrive on the main thread,
 * and the subscription is tied to the view's lifecycle through bindLifecycle.
 */
package com.pribero.boqueen.ui.member.register.plan;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

class VisitPlanPresenterImpl extends BasePresenter<VisitPlanContract.VisitPlanView> implements VisitPlanContract.VisitPlanPresenter {
    VisitPlanPresenterImpl(VisitPlanContract.VisitPlanView view) {
        super(view);
    }

    @Override
    public void submitPlan(RequestBody body) {
        createPrimaryApi().getVisitPlanList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VisitPlanSubscriber(this, view, true));
    }
}

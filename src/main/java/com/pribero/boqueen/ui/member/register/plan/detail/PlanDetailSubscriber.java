/*
 * Passes a successful plan detail response on to the presenter's view. The view also goes to
 * BaseObserver, which decides when onSuccess runs.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import com.pribero.boqueen.bean.PlanDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PlanDetailSubscriber extends BaseObserver<PlanDetail> {

    final PlanDetailPresenterImpl presenter;

    PlanDetailSubscriber(PlanDetailPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    protected void onSuccess(PlanDetail data) {
        // The data may be null; showPlanDetail returns early in that case.
        presenter.view.showPlanDetail(data);
    }

}

/*
 * On a successful plan response, hands the plan list to the presenter's view and then sets the
 * page count from the same response.
 */
package com.pribero.boqueen.ui.member.register.plan;

import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VisitPlanSubscriber extends BaseObserver<VisitPlan> {

    /**
     * Kept so onSuccess can reach the view through presenter.view.
     */
    final VisitPlanPresenterImpl presenter;

    VisitPlanSubscriber(VisitPlanPresenterImpl presenter, BaseView view, boolean isLoading) {
        super(view, isLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VisitPlan visitPlan) {
        presenter.view.onDataLoaded(visitPlan.getList());
        presenter.view.setPageCount(visitPlan.getPage_count());
    }
}

/*
 * Pairs the visit-plan list view, which shows PlanInfo rows, with a presenter whose single
 * operation posts a request body to fetch plans.
 */
package com.pribero.boqueen.ui.member.register.plan;

import com.pribero.boqueen.bean.VisitPlan;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

interface VisitPlanContract {

    interface VisitPlanPresenter extends BaseModel {
        void submitPlan(RequestBody body);
    }

    interface VisitPlanView extends BaseListView<VisitPlanPresenter, VisitPlan.PlanInfo> {
    }
}

/*
 * Pairs the detail screen's presenter, which sends the request body, with its view, which receives
 * the parsed PlanDetail.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import com.pribero.boqueen.bean.PlanDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Desc: 拜访明细页面MVP
 */
public interface PlanDetailContract {

    interface PlanDetailPresenter extends BaseModel {
        /**
         * The body comes from PlanDetailActivity.requestPlanDetail, and the result is returned
         * through showPlanDetail.
         */
        void fetchPlanDetail(RequestBody params);
    }

    interface PlanDetailView extends BaseView<PlanDetailPresenter> {
        void showPlanDetail(PlanDetail detail);
    }
}

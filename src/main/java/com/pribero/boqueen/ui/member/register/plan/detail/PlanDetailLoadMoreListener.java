/*
 * Loads the next page of plan detail records: it changes the activity's package-private paging
 * fields, then calls requestPlanDetail, which reads them.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class PlanDetailLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {


    final PlanDetailActivity activity;

    PlanDetailLoadMoreListener(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        activity.currentPage++;
        // Cleared so that showPlanDetail adds this page after the rows already shown.
        activity.reloading = false;
        activity.requestPlanDetail();
    }

}

/*
 * Sends debounced clicks on update_visit_schedule to PlanDetailActivity.onViewClicked. Butter
 * Knife's DebouncingOnClickListener ignores clicks that arrive before its pending reset has run,
 * so a quick double tap opens the update screen once.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateVisitClickListener extends DebouncingOnClickListener {

    final PlanDetailActivity_ViewBinding binding;
    final PlanDetailActivity activity;

    UpdateVisitClickListener(PlanDetailActivity_ViewBinding binding, PlanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}

/*
 * Sends debounced clicks on the submit button to SetNewPlanActivity.onViewClicked, so a quick
 * double tap does not check and submit twice.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetNewPlanClickListener extends DebouncingOnClickListener {

    final SetNewPlanActivity_ViewBinding binding;
    final SetNewPlanActivity activity;

    SetNewPlanClickListener(SetNewPlanActivity_ViewBinding binding, SetNewPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}

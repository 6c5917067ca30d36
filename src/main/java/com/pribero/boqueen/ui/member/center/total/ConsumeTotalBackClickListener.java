/*
 * Forwards a debounced click on the back button to the activity's onViewClicked, which finishes
 * the activity.
 */
package com.pribero.boqueen.ui.member.center.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsumeTotalBackClickListener extends DebouncingOnClickListener {
    final ConsumeTotalActivity activity;

    final ConsumeTotalActivity_ViewBinding binding;

    ConsumeTotalBackClickListener(ConsumeTotalActivity_ViewBinding paramConsumeTotalActivity_ViewBinding, ConsumeTotalActivity paramConsumeTotalActivity) {
        this.binding = paramConsumeTotalActivity_ViewBinding;
        this.activity = paramConsumeTotalActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick, so rapid repeat taps are dropped before reaching
     * this method.
     */
    @Override
    public void doClick(View paramView) {
        this.activity.onViewClicked();
    }
}

/*
 * Forwards debounced clicks to the activity: ButterKnife's DebouncingOnClickListener drops rapid
 * repeat taps, and doClick then calls onViewClicked on the held ReplenishProductActivity,
 * whichever view was tapped.
 */
package com.pribero.boqueen.ui.replenish.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final ReplenishProductActivity_ViewBinding binding;
    final ReplenishProductActivity activity;

    ActivityClickListener(ReplenishProductActivity_ViewBinding binding, ReplenishProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}

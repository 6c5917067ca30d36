/*
 * Click listener that the binding attaches to apply_bargain. doClick forwards the view to
 * onViewClicked, which runs submit, and the debouncing base drops rapid repeat taps.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
    final ApplyBargainActivity_ViewBinding binding;
    final ApplyBargainActivity activity;

    ApplyClickListener(ApplyBargainActivity_ViewBinding binding, ApplyBargainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

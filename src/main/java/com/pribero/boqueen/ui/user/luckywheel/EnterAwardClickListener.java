/*
 * Handles clicks on the award-entry view; butterknife's debouncing base drops a click that follows
 * another too soon, and each accepted click goes to activity.onViewClicked().
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterAwardClickListener extends DebouncingOnClickListener {
    final LuckyWheelActivity_ViewBinding binding;
    final LuckyWheelActivity activity;

    EnterAwardClickListener(LuckyWheelActivity_ViewBinding binding, LuckyWheelActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}

/*
 * Forwards debounced clicks on the carriage entry to FundManageActivity.onViewClicked, which then
 * opens UserCarriageActivity based on the clicked view's id.
 */
package com.pribero.boqueen.ui.user.fund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarriageClickListener extends DebouncingOnClickListener {

    final FundManageActivity_ViewBinding binding;
    final FundManageActivity activity;

    CarriageClickListener(FundManageActivity_ViewBinding binding, FundManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Sends clicks on the select-banner button to StoreBannerActivity.onViewClicked, which opens the
 * photo source dialog; the debouncing base class decides when doClick runs.
 */
package com.pribero.boqueen.ui.user.banner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
    final StoreBannerActivity_ViewBinding binding;
    final StoreBannerActivity activity;

    SelectClickListener(StoreBannerActivity_ViewBinding binding, StoreBannerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

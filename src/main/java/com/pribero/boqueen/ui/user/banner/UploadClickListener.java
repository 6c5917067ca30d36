/*
 * Sends clicks on the upload button to StoreBannerActivity.onViewClicked, which starts
 * uploadBanners; the debouncing base class decides when doClick runs.
 */
package com.pribero.boqueen.ui.user.banner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadClickListener extends DebouncingOnClickListener {
    final StoreBannerActivity_ViewBinding binding;
    final StoreBannerActivity activity;

    UploadClickListener(StoreBannerActivity_ViewBinding binding, StoreBannerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

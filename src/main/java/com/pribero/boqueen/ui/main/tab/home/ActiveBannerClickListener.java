/*
 * Click handler for the promotion image that forwards each debounced click to
 * HomeFragment.onViewClicked with the clicked view, where the click is ignored until
 * activeCampaignId is set.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActiveBannerClickListener extends DebouncingOnClickListener {
    // Banner中间的广告图的事件响应者，防抖
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    ActiveBannerClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}

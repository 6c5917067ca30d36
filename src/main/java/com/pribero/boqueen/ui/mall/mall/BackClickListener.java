/*
 * Click listener that MallFragment_ViewBinding installs on the back view; each click that passes
 * ButterKnife's debouncing is forwarded to MallFragment.onViewClicked.
 */
package com.pribero.boqueen.ui.mall.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MallFragment fragment;
    final MallFragment_ViewBinding binding;

    BackClickListener(MallFragment_ViewBinding fragmentViewBinding, MallFragment target) {
        super();
        binding = fragmentViewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

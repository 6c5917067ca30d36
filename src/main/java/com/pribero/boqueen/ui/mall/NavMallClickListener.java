/*
 * A debounced click listener that hands every click it gets to NavMallFragment.onClick.
 */
package com.pribero.boqueen.ui.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMallClickListener extends DebouncingOnClickListener {

    final NavMallFragment_ViewBinding binding;
    final NavMallFragment fragment;

    NavMallClickListener(NavMallFragment_ViewBinding Finder, NavMallFragment Target){
        binding= Finder;
        fragment= Target;
    }

    @Override
    public void doClick(View source) {
        // onClick switches on the view id; for this view it selects tab index 0.
        fragment.onClick(source);
    }
}

/*
 * A debounced click listener that calls UserFragment.onViewClicked for every click it receives.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreNumberClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    StoreNumberClickListener(UserFragment_ViewBinding Finder, UserFragment Target){
        binding= Finder;
        fragment= Target;
    }

    @Override
    public void doClick(View source) {
        // The view is handed through unchanged, and onViewClicked works out which view was clicked
        // from its id.
        fragment.onViewClicked(source);
    }
}

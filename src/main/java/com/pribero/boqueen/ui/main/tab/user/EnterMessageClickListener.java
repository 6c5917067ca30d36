/*
 * A debounced click listener that forwards clicks to UserFragment.onViewClicked, the same handler
 * the fragment's other clickable views use.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterMessageClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    EnterMessageClickListener(UserFragment_ViewBinding Finder, UserFragment Target){
        binding= Finder;
        fragment= Target;
    }

    @Override
    public void doClick(View source) {
        // The source view lets the shared handler tell this click apart from the others by its id.
        fragment.onViewClicked(source);
    }
}

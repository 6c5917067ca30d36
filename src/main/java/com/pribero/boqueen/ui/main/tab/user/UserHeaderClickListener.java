/*
 * A debounced click listener that forwards clicks to UserFragment.onViewClicked, which the
 * fragment's other bound views share.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHeaderClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserHeaderClickListener(UserFragment_ViewBinding Finder, UserFragment Target){
        binding= Finder;
        fragment= Target;
    }

    @Override
    public void doClick(View source) {
        // onViewClicked receives the clicked view and tells it apart from the others by its id.
        fragment.onViewClicked(source);
    }
}

/*
 * Debounced click listener that hands a tap on one home screen view to HomeFragment.onViewClicked,
 * together with the view that was tapped.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentFourthClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeFragmentFourthClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The doClick method runs only for clicks that pass the debounce check, and it passes the view
    // on unchanged.
    fragment.onViewClicked(view);
  }
}

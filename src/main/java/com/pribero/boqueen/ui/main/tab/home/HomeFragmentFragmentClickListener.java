/*
 * ButterKnife-style debounced listener that routes a tap on a home fragment view to
 * HomeFragment.onViewClicked. It passes the clicked view along.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentFragmentClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeFragmentFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // This handler is shared with the other home listeners, so the view argument is how the
    // fragment tells which view was tapped.
    fragment.onViewClicked(view);
  }
}

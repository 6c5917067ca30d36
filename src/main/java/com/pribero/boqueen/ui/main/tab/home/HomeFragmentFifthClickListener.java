/*
 * Forwards a click on a home screen view to HomeFragment.onViewClicked, after ButterKnife's
 * debouncing has dropped any rapid repeat taps.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentFifthClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeFragmentFifthClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view, so the single handler shared by all five home listeners can tell
    // which view fired.
    fragment.onViewClicked(view);
  }
}

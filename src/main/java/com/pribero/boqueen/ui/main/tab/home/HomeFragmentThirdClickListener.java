/*
 * Sends a debounced click on a home view to HomeFragment.onViewClicked, once any rapid repeat taps
 * have been filtered out.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentThirdClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeFragmentThirdClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed unchanged, so onViewClicked can branch on which view fired.
    fragment.onViewClicked(view);
  }
}

/*
 * Routes a debounced tap on one home screen view to the fragment's shared onViewClicked handler,
 * along with the view itself.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentSecondClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeFragmentSecondClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed so that the shared onViewClicked can tell this click apart from clicks on
    // other home views.
    fragment.onViewClicked(view);
  }
}

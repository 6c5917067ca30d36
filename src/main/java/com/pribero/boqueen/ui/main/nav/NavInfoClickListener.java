/*
 * Forwards a debounced click on the info button to NavFragment.onClick. The fragment tells the
 * tabs apart by the view passed in, which here is the nav_info view.
 */
package com.pribero.boqueen.ui.main.nav;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavInfoClickListener extends DebouncingOnClickListener {
    final NavFragment_ViewBinding binding;
  final NavFragment fragment;

    NavInfoClickListener(NavFragment_ViewBinding binding, NavFragment fragment) {
        this.binding = binding;
    this.fragment = fragment;
  }

  @Override
    public void doClick(View view) {
        fragment.onClick(view);
  }
}

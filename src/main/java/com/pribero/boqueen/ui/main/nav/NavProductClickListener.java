/*
 * Forwards a debounced click on the product button to NavFragment.onClick. The binding reference
 * is kept but not used; the click goes straight to the fragment with the tapped view.
 */
package com.pribero.boqueen.ui.main.nav;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavProductClickListener extends DebouncingOnClickListener {
    final NavFragment_ViewBinding binding;
  final NavFragment fragment;

    NavProductClickListener(NavFragment_ViewBinding binding, NavFragment fragment) {
        this.binding = binding;
    this.fragment = fragment;
  }

  @Override
    public void doClick(View view) {
        fragment.onClick(view);
  }
}

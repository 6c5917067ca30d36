/*
 * Debounced click listener for CompanyInfoFragment's search view, which calls the fragment's
 * onViewClicked.
 */
package com.pribero.boqueen.ui.main.tab.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInfoClickListener extends DebouncingOnClickListener {
  final CompanyInfoFragment_ViewBinding binding;

  final CompanyInfoFragment fragment;

  CompanyInfoClickListener(CompanyInfoFragment_ViewBinding binding, CompanyInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Unlike the home listeners, this one does not pass the clicked view, because onViewClicked
    // takes no argument.
    fragment.onViewClicked();
  }
}

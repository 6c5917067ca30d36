/*
 * Forwards a debounced click to the person-product activity's no-argument onViewClick; the clicked
 * view itself is not passed on.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonProductClickListener extends DebouncingOnClickListener {
  final PersonProductActivity_ViewBinding binding;

  final PersonProductActivity activity;

  PersonProductClickListener(PersonProductActivity_ViewBinding binding,
      PersonProductActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClick();
  }
}

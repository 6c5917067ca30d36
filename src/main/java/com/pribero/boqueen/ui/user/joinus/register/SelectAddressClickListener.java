/*
 * Handles clicks on the address row by calling the activity's onViewSelectAddress, which shows the
 * region dialog; ButterKnife's debouncing base drops a click that closely follows another.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener {
  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity_ViewBinding binding;

  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity activity;

  SelectAddressClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewSelectAddress();
  }
}

/*
 * Forwards a debounced click on the confirm view to AddClerkActivity.onViewClicked. That method
 * takes no arguments, so the clicked view is not passed on.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClerkSureListener extends DebouncingOnClickListener {
  final AddClerkActivity_ViewBinding binding;
  final AddClerkActivity activity;
  AddClerkSureListener(AddClerkActivity_ViewBinding binding, AddClerkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(
      View view) {
    activity.onViewClicked();
  }
}

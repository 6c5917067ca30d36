/*
 * Routes clicks on the add_sure button to AddTrainingPeopleActivity.onViewClicked; ButterKnife's
 * debouncing base class drops a repeat click that arrives before the previous one is processed.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSureClickListener extends DebouncingOnClickListener {
  final AddTrainingPeopleActivity_ViewBinding binding;

  final AddTrainingPeopleActivity activity;

  AddSureClickListener(AddTrainingPeopleActivity_ViewBinding binding,
      AddTrainingPeopleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

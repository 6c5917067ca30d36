/*
 * Sends a back tap in the success screen's header to ApplySuccessActivity.returnToTrainingHome.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import com.pribero.boqueen.view.ThemeHeaderView;

class ApplySuccessBackListener implements ThemeHeaderView.OnBackClickListener {
  final ApplySuccessActivity activity;

  ApplySuccessBackListener(ApplySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClicked() {
    activity.returnToTrainingHome();
  }
}

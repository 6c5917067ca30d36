/*
 * Forwards debounced taps on the preview screen's back view to BannerViewActivity.onViewClicked,
 * which finishes the activity.
 */
package com.pribero.boqueen.ui.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerBackClickListener extends DebouncingOnClickListener {

  final BannerViewActivity activity;
  final BannerViewActivity_ViewBinding binding;

  BannerBackClickListener(BannerViewActivity_ViewBinding binding, BannerViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}

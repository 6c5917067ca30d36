/*
 * Sends clicks on the like icon to the activity's onViewClicked, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeated taps.
 */
package com.pribero.boqueen.ui.audio.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikeClickListener extends DebouncingOnClickListener {
  final AudioDetailActivity_ViewBinding binding;
  final AudioDetailActivity activity;

  LikeClickListener(AudioDetailActivity_ViewBinding binding, AudioDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}

/*
 * Listener that ChargeSureActivity_ViewBinding attaches to the sure_charge view. Being a
 * DebouncingOnClickListener, it drops rapid repeat taps, and doClick forwards to onViewClicked,
 * which calls submit.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureChargeClickListener extends DebouncingOnClickListener {
  final ChargeSureActivity_ViewBinding target;

  final ChargeSureActivity activity;

  SureChargeClickListener(ChargeSureActivity_ViewBinding target,
      ChargeSureActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Routes clicks on the ali upload button into PaymentCodeActivity.onViewClicked, which tells it
 * apart by view id and marks the next chosen image for the ali slot.
 */
package com.pribero.boqueen.ui.user.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliUploadClickListener extends DebouncingOnClickListener {
  final PaymentCodeActivity_ViewBinding binding;
  final PaymentCodeActivity activity;

  AliUploadClickListener(PaymentCodeActivity_ViewBinding binding, PaymentCodeActivity activity) {
    this.binding = binding;
    this.activity= activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

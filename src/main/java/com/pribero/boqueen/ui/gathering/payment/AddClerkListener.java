/*
 * Confirm action for the add-clerk prompt: when the user accepts, it opens AddClerkActivity from
 * the fragment's activity so a clerk can be created.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.content.Intent;

import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

class AddClerkListener implements SureCancelDialog.SureListener {
  final OfflinePaymentFragment fragment;

  AddClerkListener(OfflinePaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    fragment.startActivity(new Intent(fragment.getActivity(), AddClerkActivity.class));
  }
}

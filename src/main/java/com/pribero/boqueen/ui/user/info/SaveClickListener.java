/*
 * Forwards a debounced click on the store_info_save view to StoreInfoActivity.onViewClicked, which
 * starts saveStore; StoreInfoActivity_ViewBinding creates and attaches it.
 */
package com.pribero.boqueen.ui.user.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final StoreInfoActivity_ViewBinding binding;
  final StoreInfoActivity activity;

  SaveClickListener(StoreInfoActivity_ViewBinding binding, StoreInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}

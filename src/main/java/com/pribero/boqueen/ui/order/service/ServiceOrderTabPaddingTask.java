/*
 * Runnable posted from ServiceOrderActivity.onStart; it sets the spacing of the activity's tab
 * layout through UiUtils.setTabSpacing with 20 and 20.
 */
package com.pribero.boqueen.ui.order.service;

import com.pribero.boqueen.util.UiUtils;

class ServiceOrderTabPaddingTask implements Runnable{
  private final ServiceOrderActivity activity;

  ServiceOrderTabPaddingTask(ServiceOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UiUtils.setTabSpacing(activity.serviceOrderTab, 20, 20);
  }
}

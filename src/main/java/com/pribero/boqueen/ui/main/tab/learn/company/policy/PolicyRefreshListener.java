/*
 * Holds the fragment so that the callback can advance the shared page counter and reload.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Loads the next page when the list is pulled up. */
class PolicyRefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {

  final BusinessPolicyFragment fragment;

  PolicyRefreshListener(BusinessPolicyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull RefreshLayout refreshLayout) {
    // Incrementing before loading makes the request ask for the following page, so page 1 becomes
    // 2.
    fragment.page++;
    fragment.loadPolicies();
  }

}

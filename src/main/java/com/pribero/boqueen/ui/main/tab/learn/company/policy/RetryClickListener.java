/*
 * When retry is clicked on the error layout, restarts the policy list from an empty first page.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

  final BusinessPolicyFragment fragment;

  RetryClickListener(BusinessPolicyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.loadLayout.showLoadingLayout();
    fragment.adapter.clear();
    fragment.page = 1;
    fragment.loadPolicies();
  }

}

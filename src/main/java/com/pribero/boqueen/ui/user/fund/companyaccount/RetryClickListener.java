/*
 * Retry handler for the company account load error. It shows the loading layout and empties the
 * adapter so the next showAccounts does not append to old rows. Then it requests the list again.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final CompanyAccountActivity activity;

    RetryClickListener(CompanyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadLayout.showLoadingLayout();
        activity.adapter.clear();
        activity.requestAccountList();
    }
}

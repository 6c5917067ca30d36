/*
 * Stores the name and bill time passed into a on the activity, then asks the activity to reload
 * its data.
 */
package com.pribero.boqueen.ui.earn.detail;

import c.a.a.f.m;

class UserInfoCallback implements m.e_2 {
    final EarnDetailActivity activity;

    UserInfoCallback(EarnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String name, String billTime) {
        // Both fields are set before refreshData so that the reload sees the new selection.
        activity.selectedName = name;
        activity.selectedBillTime = billTime;
        activity.refreshData();
    }
}

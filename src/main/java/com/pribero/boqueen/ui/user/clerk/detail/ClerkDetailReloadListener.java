/*
 * Reload click handler for the clerk detail screen: it first switches the load layout to its
 * loading state, then asks the activity to fetch the detail again.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.view.View;

class ClerkDetailReloadListener implements View.OnClickListener {
    final ClerkDetailActivity activity;

    ClerkDetailReloadListener(ClerkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.detailLoadLayout.showLoadingLayout();
        activity.loadClerkDetail();
    }
}

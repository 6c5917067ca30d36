/*
 * Acts as the retry action of the error layout that UserFeedbackActivity.showLoadError installs:
 * it shows the loading layout again and reloads feedback from page 1.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final UserFeedbackActivity activity;

    RetryClickListener(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        activity.loadLayout.showLoadingLayout();
        activity.refreshFeedbacks();
    }

}

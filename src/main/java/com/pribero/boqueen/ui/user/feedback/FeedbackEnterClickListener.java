/*
 * Forwards clicks on the enter_feedback view, wired up by UserFeedbackActivity_ViewBinding, to
 * UserFeedbackActivity.onViewClicked, which opens EditFeedbackActivity for a result.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackEnterClickListener extends DebouncingOnClickListener {

    final UserFeedbackActivity_ViewBinding binding;
    final UserFeedbackActivity activity;

    FeedbackEnterClickListener(UserFeedbackActivity_ViewBinding binding, UserFeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}

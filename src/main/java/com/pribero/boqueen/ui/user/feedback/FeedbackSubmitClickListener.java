/*
 * Forwards clicks on the feedback_submit view, wired up by EditFeedbackActivity_ViewBinding, to
 * EditFeedbackActivity.onViewClicked, which checks the text and submits it.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {

    final EditFeedbackActivity_ViewBinding binding;
    final EditFeedbackActivity activity;

    FeedbackSubmitClickListener(EditFeedbackActivity_ViewBinding binding, EditFeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}

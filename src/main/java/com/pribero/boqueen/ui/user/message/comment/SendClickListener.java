/*
 * Forwards taps on the send view to the activity's onViewClicked, with the debouncing base class
 * dropping repeat clicks that arrive before the current one has finished posting.
 */
package com.pribero.boqueen.ui.user.message.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    private final CommentNoticeActivity_ViewBinding binding;
    private final CommentNoticeActivity activity;

    SendClickListener(CommentNoticeActivity_ViewBinding binding, CommentNoticeActivity boxInstance) {
        this.binding = binding;
        this.activity = boxInstance;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}

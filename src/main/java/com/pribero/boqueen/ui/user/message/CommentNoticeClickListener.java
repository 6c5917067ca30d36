package com.pribero.boqueen.ui.user.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentNoticeClickListener extends DebouncingOnClickListener {

    final MessageRemindActivity_ViewBinding binding;
    final MessageRemindActivity activity;

    CommentNoticeClickListener(MessageRemindActivity_ViewBinding binding, MessageRemindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

package com.pribero.boqueen.ui.user.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingNoticeClickListener extends DebouncingOnClickListener {

    final MessageRemindActivity_ViewBinding binding;
    final MessageRemindActivity activity;

    BookingNoticeClickListener( MessageRemindActivity_ViewBinding binding, MessageRemindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

package com.pribero.boqueen.ui.user.message.booking;

import android.view.View;

class RetryClickListener implements View.OnClickListener{

    final BookingNoticeActivity activity;

    RetryClickListener(BookingNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadLayout.showLoadingLayout();
        activity.refreshData();
    }
}

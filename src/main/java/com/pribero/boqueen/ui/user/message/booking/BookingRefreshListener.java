package com.pribero.boqueen.ui.user.message.booking;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e_2;

class BookingRefreshListener implements e_2 {

    final BookingNoticeActivity activity;

    BookingRefreshListener(BookingNoticeActivity activity) {
        this.activity = activity;
    }

    // loads the next page
    @Override
    public void a(@NonNull i refreshLayout) {
        activity.page ++;
        activity.isRefresh = false;
        activity.loadPage();
    }

    // reloads from the first page
    @Override
    public void b(@NonNull i refreshLayout) {
        activity.refreshData();
    }
}

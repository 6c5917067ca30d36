package com.pribero.boqueen.ui.user.message.booking;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener;

class BookingRefreshListener implements OnRefreshLoadMoreListener {

    final BookingNoticeActivity activity;

    BookingRefreshListener(BookingNoticeActivity activity) {
        this.activity = activity;
    }

    // loads the next page
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        activity.page ++;
        activity.isRefresh = false;
        activity.loadPage();
    }

    // reloads from the first page
    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        activity.refreshData();
    }
}

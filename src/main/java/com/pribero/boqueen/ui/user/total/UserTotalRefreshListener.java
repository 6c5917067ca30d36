/*
 * Callback registered in UserTotalActivity.initData; each call advances the page, clears
 * isRefreshing so showTotalList appends instead of clearing, and requests that page.
 */
package com.pribero.boqueen.ui.user.total;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class UserTotalRefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final UserTotalActivity activity;

    UserTotalRefreshListener(UserTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        activity.isRefreshing = false;
        activity.loadTotalList();
    }
}

/*
 * Drives paging of the system notice list from the refresh layout: one callback advances the
 * activity's page and requests it, the other restarts from page one through the activity's reload.
 */
package com.pribero.boqueen.ui.user.message.system;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener;

class RefreshListener implements OnRefreshLoadMoreListener {
    private final SystemNoticeActivity activity;

    RefreshListener(SystemNoticeActivity boxInstance) {
        this.activity = boxInstance;
    }

    // Loads the next page
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        activity.page ++;
        // Cleared so the coming response is appended to the list rather than replacing it.
        activity.reloading = false;
        activity.requestPage();
    }

    // Reloads from the first page
    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        activity.reload();
    }
}

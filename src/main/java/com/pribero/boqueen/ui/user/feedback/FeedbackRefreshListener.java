/*
 * Turns the refresh layout's two callbacks into paging on UserFeedbackActivity: a loads the next
 * page and appends it, while b reloads from page 1.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.support.annotation.NonNull;

class FeedbackRefreshListener implements com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener {

    final UserFeedbackActivity activity;

    FeedbackRefreshListener(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // page is raised before the request so the call sends the next number, e.g. 1 becomes 2;
        // isRefresh false makes showFeedbackList append rather than clear.
        activity.page += 1;
        activity.isRefresh = false;
        activity.requestFeedbackList();
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshFeedbacks();
    }

}

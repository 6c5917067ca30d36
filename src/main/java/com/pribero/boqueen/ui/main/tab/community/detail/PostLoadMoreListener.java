/*
 * When the refresh layout calls a, this increments the activity's page counter and then reloads
 * the comment list, so each call requests the next page.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class PostLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final PostDetailActivity activity;

    PostLoadMoreListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadCommentList();
    }
}

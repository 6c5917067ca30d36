/*
 * Registered on the fragment's refresh layout in initData to request the next page. Incrementing
 * page first makes the body carry the new number, e.g. page 1 becomes 2 and the request asks for
 * page 2.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class LoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final CorporateVideoFragment fragment;

    LoadMoreListener(CorporateVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.requestVideos();
    }
}

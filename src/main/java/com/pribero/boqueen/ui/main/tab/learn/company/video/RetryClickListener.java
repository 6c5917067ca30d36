/*
 * Retry handler for the list's error layout: shows loading, empties the adapter and resets page to
 * 1 before requesting, so the reload starts over instead of appending to old rows.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final CorporateVideoFragment fragment;

    RetryClickListener(CorporateVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadLayout.showLoadingLayout();
        fragment.adapter.clear();
        fragment.page = 1;
        fragment.requestVideos();
    }
}

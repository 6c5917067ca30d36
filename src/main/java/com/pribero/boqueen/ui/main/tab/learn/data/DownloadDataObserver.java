/*
 * Handles each page of download results for the presenter's view, passing isRefresh straight
 * through to BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DownloadDataObserver extends BaseObserver<DownloadData> {

    final DataDownloadPresenter presenter;

    DownloadDataObserver(DataDownloadPresenter presenter, BaseView baseView, boolean isRefresh) {
        super(baseView, isRefresh);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DownloadData data) {
        // The items are handed over first, then the page count taken from the same response.
        presenter.view.onDataLoaded(data.getDownload_list());
        presenter.view.setPageCount(data.getPage_count());
    }
}

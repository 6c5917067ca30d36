/*
 * Receives the download-list response for PolicyDataPresenterImpl and, on success, gives the
 * presenter's view the list and then the page count.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Description: 下载列表请求
 */
class DownloadListSubscriber extends BaseObserver<DownloadData> {
    final PolicyDataPresenterImpl presenter;

    DownloadListSubscriber(PolicyDataPresenterImpl presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(DownloadData data) {
        // The view is reached through the presenter, not through the BaseView handed to super.
        presenter.view.onDataLoaded(data.getDownload_list());
        presenter.view.setPageCount(data.getPage_count());
    }
}

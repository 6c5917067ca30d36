/*
 * Pairs the policy-data presenter, which reports a download and loads the download list from a
 * request body, with a list view whose items are DownloadData.DataInfo.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface PolicyDataContract {
    interface PolicyDataPresenter extends BaseModel{
        void reportDownload(RequestBody body);
        void loadDownloadList(RequestBody body);
    }
    interface PolicyDataView extends BaseListView<PolicyDataPresenter,
            DownloadData.DataInfo>{

    }
}

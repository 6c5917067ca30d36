/*
 * Observes the request that reports a download; onNext and onSuccess both have empty bodies, so
 * the server's reply is received and dropped.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Description: 提交下载记录请求
 */
class DownloadRequestSubscriber extends BaseObserver<EmptyData> {
    final PolicyDataPresenterImpl presenter;

    DownloadRequestSubscriber(PolicyDataPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The empty override does not call super.onNext, so the base observer's onNext logic is
     * skipped.
     */
    @Override
    public void onNext(BaseData<EmptyData> emptyDataBaseData) {

    }

    @Override
    protected void onSuccess(EmptyData data) {
    }
}

/*
 * Observer for the download-record report, built with the presenter and the base view and typed on
 * EmptyData.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataObserver extends BaseObserver<EmptyData> {

    final DataDownloadPresenter presenter;

    EmptyDataObserver(DataDownloadPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData<EmptyData> value) {
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {

    }
}

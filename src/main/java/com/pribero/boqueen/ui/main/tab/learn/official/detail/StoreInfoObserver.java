/*
 * On success, hands the fetched StoreInfo to the detail view's showStoreInfo, which ignores null
 * and otherwise keeps it for the audio submit dialog. presenter.view must implement
 * OfficialDetailView, or the cast fails.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;

class StoreInfoObserver extends BaseObserver<StoreInfo> {

    final OfficialDetailPresenterImpl presenter;

    StoreInfoObserver(OfficialDetailPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StoreInfo data) {
        ((OfficialDetailView)presenter.view).showStoreInfo(data);
    }
}

/*
 * Receives the result of the store-details request made by UserPresenter.requestStoreInfo. On
 * success it passes the StoreInfo to the presenter's view through showStoreInfo.
 */
package com.pribero.boqueen.ui.main.tab.user;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class StoreInfoObserver extends BaseObserver<StoreInfo> {

    final UserPresenter presenter;

    StoreInfoObserver(UserPresenter userPresenter, BaseView baseView) {
        super(baseView);
        presenter= userPresenter;
    }

    @Override
    protected void onSuccess(StoreInfo storeInfo) {
        presenter.view.showStoreInfo(storeInfo);
    }
}

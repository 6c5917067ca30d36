/*
 * Observer for the store-info response. On success it passes the StoreInfo to the presenter's
 * view, which shows the avatar and balance; the view is also given to BaseObserver.
 */
package com.pribero.boqueen.ui.user.account;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class StoreInfoObserver extends BaseObserver<StoreInfo> {

    final AccountPresenterImpl presenter;

    StoreInfoObserver(AccountPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StoreInfo storeInfo) {
        presenter.view.showStoreInfo(storeInfo);
    }
}

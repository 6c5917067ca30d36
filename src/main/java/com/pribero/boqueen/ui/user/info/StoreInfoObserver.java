/*
 * Handles the reply to a store details request: on success it passes the returned StoreInfo to the
 * presenter's view through showStoreInfo, and the view also goes to BaseObserver.
 */
package com.pribero.boqueen.ui.user.info;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class StoreInfoObserver extends BaseObserver<StoreInfo> {

    final StoreInfoPresenter presenter;

    StoreInfoObserver(StoreInfoPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StoreInfo response) {
        // The response object is handed to the view as received, with no copying or checks here.
        presenter.view.showStoreInfo(response);
    }
}

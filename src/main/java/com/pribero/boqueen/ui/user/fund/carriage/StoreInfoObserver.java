/*
 * Receives the store details fetched by the presenter and passes them to the view's showStoreInfo,
 * which fills in the avatar and balance; other outcomes are left to BaseObserver.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class StoreInfoObserver extends BaseObserver<StoreInfo> {
    final UserCarriagePresenter presenter;

    StoreInfoObserver(UserCarriagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StoreInfo entity) {
        presenter.view.showStoreInfo(entity);
    }
}

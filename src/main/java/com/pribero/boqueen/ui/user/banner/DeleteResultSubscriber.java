/*
 * Completes the delete flow: on a successful deleteStoreImage response it calls the view's
 * onDeleteSuccess, which hides the loading dialog and reloads the banners.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DeleteResultSubscriber extends BaseObserver<EmptyData> {
    final StorePresenterImpl presenter;

    DeleteResultSubscriber(StorePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onDeleteSuccess();
    }
}

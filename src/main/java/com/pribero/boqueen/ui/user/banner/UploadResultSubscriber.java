/*
 * Ends the upload flow: on a successful uploadStoresImage response it calls the view's
 * onUploadSuccess, which clears the pending photos and reloads the banners.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UploadResultSubscriber extends BaseObserver<EmptyData> {
    final StorePresenterImpl presenter;

    UploadResultSubscriber(StorePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onUploadSuccess();
    }
}

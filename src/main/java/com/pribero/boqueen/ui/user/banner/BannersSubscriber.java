/*
 * Passes a fetched store-banner response to the view's showBanners, which replaces the adapter's
 * items; StorePresenterImpl.fetchBanners subscribes it.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class BannersSubscriber extends BaseObserver<StoreBanner> {
    final StorePresenterImpl presenter;

    BannersSubscriber(StorePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StoreBanner data) {
        presenter.view.showBanners(data);
    }
}

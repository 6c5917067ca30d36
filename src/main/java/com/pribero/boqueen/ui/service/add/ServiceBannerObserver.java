/*
 * Passes a successfully loaded ServiceBanner straight to showBanner on the presenter's view,
 * rather than on the baseView handed to BaseObserver, which is the same view in
 * ServiceAddPresenterImpl.
 */
package com.pribero.boqueen.ui.service.add;

import com.pribero.boqueen.bean.ServiceBanner;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceBannerObserver extends BaseObserver<ServiceBanner> {

    final ServiceAddPresenterImpl presenter;

    ServiceBannerObserver(ServiceAddPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ServiceBanner bannerInfo) {
        presenter.view.showBanner(bannerInfo);
    }
}

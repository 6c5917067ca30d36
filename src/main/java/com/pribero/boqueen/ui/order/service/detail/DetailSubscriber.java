/*
 * On success, passes the service order detail straight to the presenter's view for display; the
 * view and loading flag go to the base observer.
 */
package com.pribero.boqueen.ui.order.service.detail;

import com.pribero.boqueen.bean.ServiceOrderDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DetailSubscriber extends BaseObserver<ServiceOrderDetail> {

    final OrderDetailPresenter presenter;

    DetailSubscriber(OrderDetailPresenter presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ServiceOrderDetail detail) {
        presenter.view.showOrderDetail(detail);
    }

}

/*
 * Receives one page of service records and passes its list, then its page count, to the
 * presenter's view. The base observer uses the loading flag given by the caller.
 */
package com.pribero.boqueen.ui.order.service.record;

import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceRecordListSubscriber extends BaseObserver<ServiceRecord> {
    final ServiceRecordPresenter presenter;

    ServiceRecordListSubscriber(ServiceRecordPresenter presenter, BaseView view, boolean setLoadingStatus) {
        super(view, setLoadingStatus);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ServiceRecord data) {
        // Uses presenter.view when the data arrives, not the view passed to the constructor.
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
    }

}

/*
 * On success, passes a loaded VisitRecord's list and page count to the presenter's view; other
 * outcomes are left to BaseObserver.
 */
package com.pribero.boqueen.ui.member.center.visit;

import com.pribero.boqueen.bean.VisitRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VisitRecordSubscriber extends BaseObserver<VisitRecord> {

    private final VisitRecordPresenterImpl presenter;

    VisitRecordSubscriber(VisitRecordPresenterImpl presenter, BaseView baseView, boolean isRefresh) {
        super(baseView, isRefresh);
        this.presenter = presenter;
    }


    @Override
    protected void onSuccess(VisitRecord data) {
        // The items are delivered before the page count is set.
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
    }
}

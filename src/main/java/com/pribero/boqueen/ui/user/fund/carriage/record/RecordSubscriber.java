/*
 * Receives the carriage record response and passes the view and the loading flag from the
 * presenter on to BaseObserver.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import com.pribero.boqueen.bean.CarriageRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RecordSubscriber extends BaseObserver<CarriageRecord> {
    final RecordPresenter presenter;

    RecordSubscriber(RecordPresenter presenter, BaseView v, boolean showLoading) {
        super(v, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CarriageRecord data) {
        // The whole record goes to showRecords first, then its entry list goes to onDataLoaded to
        // fill the list view.
        presenter.view.showRecords(data);
        presenter.view.onDataLoaded(data.getList());

    }
}

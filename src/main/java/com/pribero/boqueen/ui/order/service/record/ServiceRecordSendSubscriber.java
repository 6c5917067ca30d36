/*
 * Waits for the reply request to finish. On success it tells the presenter's view which evaluation
 * and list position the reply belonged to; the response data is not read.
 */
package com.pribero.boqueen.ui.order.service.record;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceRecordSendSubscriber extends BaseObserver<EmptyData> {
    final ServiceRecordPresenter presenter;
    final String evaluateId;
    final int position;

    ServiceRecordSendSubscriber(ServiceRecordPresenter presenter, BaseView view, String evaluateId, int position) {
        // Unlike the list subscriber, this one calls the single-argument base constructor and
        // passes no loading flag.
        super(view);
        this.presenter = presenter;
        this.evaluateId = evaluateId;
        this.position = position;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onReplySent(evaluateId, position);
    }

}

/*
 * Receives the reply to ReplenishProductPresenter.submitReplenish; the body is EmptyData, so
 * success alone is the signal and onSubmitSuccess is called on the presenter's view.
 */
package com.pribero.boqueen.ui.replenish.apply;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SubmitObserver extends BaseObserver<EmptyData> {
    final ReplenishProductPresenter presenter;

    SubmitObserver(ReplenishProductPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.onSubmitSuccess();
    }
}

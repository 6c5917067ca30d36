/*
 * Observer for the submit call that ignores the empty payload and calls onSubmitSuccess on the
 * presenter's view; only onSuccess is overridden here.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ApplyBargainSubscriber extends BaseObserver<EmptyData> {
    final ApplyBargainPresenter presenter;

    ApplyBargainSubscriber(ApplyBargainPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        ((ApplyBargainContract.View) this.presenter.view).onSubmitSuccess();
    }
}

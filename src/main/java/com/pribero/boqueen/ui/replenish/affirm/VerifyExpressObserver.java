package com.pribero.boqueen.ui.replenish.affirm;

import com.pribero.boqueen.bean.VerifyExpressInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Delivers the express verification result to the screen; presenter.view must implement View, or
 * the cast fails.
 */
class VerifyExpressObserver extends BaseObserver<VerifyExpressInfo> {

    final OrderAffirmPresenter presenter;

    VerifyExpressObserver(OrderAffirmPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VerifyExpressInfo bean) {
        presenter.view.showVerifyResult(bean);
    }
}

package com.pribero.boqueen.ui.user.forget;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Only onSuccess is overridden here. It casts the presenter's view to View to report that the
 * reset succeeded.
 */
class ResetPwdObserver extends BaseObserver<EmptyData> {

    final ForgetPwdPresenter presenter;

    ResetPwdObserver(ForgetPwdPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData info) {
        presenter.view.onResetSuccess();
    }
}

package com.pribero.boqueen.ui.user.forget;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Only onSuccess is overridden here. It casts the presenter's view to View to report that the SMS
 * was sent.
 */
class SendSmsObserver extends BaseObserver<EmptyData> {

    final ForgetPwdPresenter presenter;

    SendSmsObserver(ForgetPwdPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData info) {
        presenter.view.onSmsSent();
    }
}

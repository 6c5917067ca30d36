/*
 * Handles the reply to the bank payment request: on success it calls showCodeDialog on the
 * presenter's view, both for the first request and for each resend.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SendCodeSubscriber extends BaseObserver<EmptyData> {

    final PayPresenterImpl presenter;

    SendCodeSubscriber(PayPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        // The EmptyData body is not read; the success callback alone opens the dialog or restarts
        // its countdown.
        presenter.view.showCodeDialog();
    }
}

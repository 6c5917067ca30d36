/*
 * Handles the reply to the code confirmation request: on success it calls onPaySuccess on the
 * presenter's view, which closes the dialog and leaves the screen.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PaySubscriber extends BaseObserver<EmptyData> {

    final PayPresenterImpl presenter;

    PaySubscriber(PayPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        // The EmptyData body is not read; only the success itself matters here.
        presenter.view.onPaySuccess();
    }


}

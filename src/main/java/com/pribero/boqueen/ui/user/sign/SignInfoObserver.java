/*
 * Receives the monthly sign-info reply and hands the parsed SignInfo to the presenter's view so
 * the calendar marks and day count can be redrawn.
 */
package com.pribero.boqueen.ui.user.sign;

import com.pribero.boqueen.bean.SignInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SignInfoObserver extends BaseObserver<SignInfo> {
    final SignPresenterImpl presenter;

    SignInfoObserver(SignPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(SignInfo signInfo) {
        presenter.view.showSignInfo(signInfo);
    }
}

package com.pribero.boqueen.ui.member.create;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * On success, casts the presenter's view to View and calls onCodeSent. Everything else is left to
 * BaseObserver with the view passed here.
 */
class SendCodeCallback extends BaseObserver<EmptyData> {
    final CreateMemberPresenterImpl presenter;

    SendCodeCallback(CreateMemberPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onCodeSent();
    }
}

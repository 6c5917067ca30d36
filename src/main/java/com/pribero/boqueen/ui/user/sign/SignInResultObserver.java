/*
 * Handles the reply to the sign-in request and tells the presenter's view about success, judged
 * only by the message text of the wrapped reply.
 */
package com.pribero.boqueen.ui.user.sign;

import android.text.TextUtils;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SignInResultObserver extends BaseObserver<EmptyData> {
    final SignPresenterImpl presenter;

    SignInResultObserver(SignPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData<EmptyData> data) {
        // There is no super call, so BaseObserver's own onNext handling is skipped; success means
        // the message equals this fixed text exactly, whatever the code or payload, and any other
        // message leaves the view untouched.
        if (TextUtils.equals(data.getMsg(), "操作成功"))
            presenter.view.onSignSuccess();
    }

    @Override
    protected void onSuccess(EmptyData data) {

    }
}

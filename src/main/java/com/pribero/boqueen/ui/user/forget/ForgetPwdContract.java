/*
 * Pairs the screen's callbacks for a sent code or a completed reset with the presenter's two
 * requests, each of which takes a prepared request body.
 */
package com.pribero.boqueen.ui.user.forget;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ForgetPwdContract {

    interface View extends BaseView<Presenter> {

        void onSmsSent();

        void onResetSuccess();
    }

    interface Presenter extends BaseModel {

        void sendSmsCode(RequestBody body);

        void resetPassword(RequestBody body);
    }
}

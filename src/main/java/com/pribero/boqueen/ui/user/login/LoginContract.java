/*
 * Pairs the login screen with its data source. The Model sends the login request body, and the
 * View receives the resulting UserInfo through onLoginSuccess.
 */
package com.pribero.boqueen.ui.user.login;

import com.pribero.boqueen.bean.UserInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface LoginContract {

    interface Model extends BaseModel {
        void login(RequestBody requestBody);
    }

    interface View extends BaseView<Model> {
        void onLoginSuccess(UserInfo info);
    }
}

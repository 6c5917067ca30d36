/*
 * Declares the sign-in screen's view and presenter pair: the presenter issues the sign-in and
 * monthly sign-info requests, and the view receives their results through onSignSuccess and
 * showSignInfo.
 */
package com.pribero.boqueen.ui.user.sign;

import com.pribero.boqueen.bean.SignInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface SignContract {
    interface SignView extends BaseView<SignPresenter> {
        void onSignSuccess();

        void showSignInfo(SignInfo info);
    }

    interface SignPresenter extends BaseModel {
        void signIn(RequestBody body);

        void fetchSignInfo(RequestBody body);
    }
}

/*
 * Pairs the earnings view, which receives a UserEarn through showEarn, with the presenter that
 * starts the fetch from an okhttp RequestBody.
 */
package com.pribero.boqueen.ui.earn;

import com.pribero.boqueen.bean.UserEarn;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface UserEarnContract {
    interface UserEarnView extends BaseView<UserEarnPresenter> {
        void showEarn(UserEarn data);
    }

    interface UserEarnPresenter extends BaseModel {
        void fetchEarn(RequestBody requestBody);
    }
}

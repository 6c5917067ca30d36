/*
 * Sends the login request built by LoginActivity and routes the reply back to the view through
 * LoginObserver.
 */
package com.pribero.boqueen.ui.user.login;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Model {

    LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(RequestBody requestBody) {
        // Uses the API from createPrimaryApi(), runs the call on the io scheduler and observes it
        // on the Android main thread, so onLoginSuccess can update views. It goes through
        // view.bindLifecycle() before subscribing.
        createPrimaryApi()
                .login(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new LoginObserver(this, view));
    }
}

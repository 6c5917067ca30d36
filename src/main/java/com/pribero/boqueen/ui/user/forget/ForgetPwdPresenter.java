/*
 * Sends the code request and the reset request on the IO scheduler using two different API
 * instances from the base presenter. Results are delivered on the main thread, after passing
 * through the view's bindLifecycle converter, to SendSmsObserver or ResetPwdObserver.
 */
package com.pribero.boqueen.ui.user.forget;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    public ForgetPwdPresenter(ForgetPwdContract.View view2) {
        super(view2);
    }

    @Override
    public void sendSmsCode(RequestBody body) {
        createPrimaryApi().sendVerifyCode(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SendSmsObserver(this, view));
    }

    @Override
    public void resetPassword(RequestBody body) {
        createQuinaryApi().resetPassword(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ResetPwdObserver(this, view));
    }
}

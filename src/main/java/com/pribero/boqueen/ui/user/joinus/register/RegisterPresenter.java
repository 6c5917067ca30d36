/*
 * Runs the register screen's three network requests. Each method calls the primary API with the
 * given body and subscribes on the io scheduler. It observes on the Android main thread and ties
 * the subscription to the view through view.bindLifecycle(). Each one subscribes a dedicated
 * observer whose onSuccess forwards the result to the view, so view callbacks always run on the
 * main thread.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Model {

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void sendSmsCode(RequestBody body) {
        // Success ends in view.onSmsSent via SmsCodeObserver.
        createPrimaryApi().sendVerifyCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SmsCodeObserver(this, view));
    }

    @Override
    public void fetchJoinBaseInfo(RequestBody body) {
        // Success ends in view.showJoinBaseInfo via JoinBaseInfoObserver.
        createPrimaryApi().getJoinBaseInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new JoinBaseInfoObserver(this, view));
    }

    @Override
    public void submitApply(RequestBody body) {
        // Success ends in view.showApplyOrder via JoinApplyOrderObserver.
        createPrimaryApi().addJoinApplyOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new JoinApplyOrderObserver(this, view));
    }
}

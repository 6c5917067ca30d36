/*
 * Presenter for the sign-in screen: each method sends the given JSON body through the primary API
 * and subscribes a matching observer, which calls back into the view held by BasePresenter.
 */
package com.pribero.boqueen.ui.user.sign;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

public class SignPresenterImpl extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter {
    SignPresenterImpl(SignContract.SignView view) {
        super(view);
    }

    @Override
    public void signIn(RequestBody body) {
        // Work runs on an IO thread and results arrive on the main thread, so the observer can
        // touch views. bindLifecycle ties the subscription to the view's lifecycle.
        createPrimaryApi()
                .addSignScore(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SignInResultObserver(this, view));
    }

    @Override
    public void fetchSignInfo(RequestBody body) {
        // The same threading and lifecycle binding as signIn apply; SignInfoObserver passes the
        // result to showSignInfo.
        createPrimaryApi()
                .getSignScoreInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SignInfoObserver(this, view));
    }
}

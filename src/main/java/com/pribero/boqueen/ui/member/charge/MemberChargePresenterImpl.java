/*
 * Runs the charge screen's two network calls, both built the same way: call the API with the
 * request body, subscribe on the IO scheduler, observe on the main thread, bind to the view's
 * lifecycle and hand the result to a subscriber. fetchOperators reaches showOperators through
 * OperatorListSubscriber, and sendVerifyCode reaches onCodeSent through ChargeResultSubscriber.
 */
package com.pribero.boqueen.ui.member.charge;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberChargePresenterImpl extends BasePresenter<MemberChargeContract.MemberChargeView> implements MemberChargeContract.MemberChargePresenter {


    MemberChargePresenterImpl(MemberChargeContract.MemberChargeView view) {
        super(view);
    }


    @Override
    public void fetchOperators(RequestBody body) {
        createPrimaryApi()
                .getStoreClerkList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new OperatorListSubscriber(this,view));
    }

    @Override
    public void sendVerifyCode(RequestBody body) {
        createPrimaryApi()
                .sendVerifyCode(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ChargeResultSubscriber(this, view));
    }

}

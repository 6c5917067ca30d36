/*
 * Fetches the visit-member list for the register screen. The request runs on an I/O thread,
 * results are delivered on the main thread, and the subscription is tied to the view's lifecycle
 * through bindLifecycle.
 */
package com.pribero.boqueen.ui.member.register;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

class VisitRegisterPresenterImpl extends BasePresenter<VisitRegisterContract.VisitRegisterView> implements VisitRegisterContract.VisitRegisterPresenter {
    VisitRegisterPresenterImpl(VisitRegisterContract.VisitRegisterView view) {
        super(view);
    }

    @Override
    public void submitRegister(RequestBody body) {
        createPrimaryApi().getVisitCustList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VisitRegisterSubscriber(this, view, true));
    }
}

package com.pribero.boqueen.ui.user.joinus.pay;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Carries out both payment steps through the quinary API. requestBankPayment posts the order and
 * card, and on success SendCodeSubscriber asks the view to show the code dialog.
 * requestCodePayment posts the code, and on success PaySubscriber reports payment done. Both run
 * on the IO scheduler, reply on the main thread, and are bound to the view's lifecycle.
 */
public class PayPresenterImpl extends BasePresenter<PayContract.PayView> implements PayContract.PayPresenter {

    public PayPresenterImpl(PayContract.PayView view) {
        super(view);
    }

    @Override
    public void requestBankPayment(RequestBody requestBody) {
        createQuinaryApi().joinPayRequest(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SendCodeSubscriber(this, view));
    }

    @Override
    public void requestCodePayment(RequestBody requestBody) {
        createQuinaryApi().joinPayConfirm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PaySubscriber(this, view));
    }
}

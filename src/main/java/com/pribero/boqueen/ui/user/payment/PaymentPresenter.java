/*
 * Sends three network requests for a payment-code screen and hands each result to its own
 * subscriber, which updates the view. Each call builds its request on either the quinary or the
 * primary API. It runs the request on the IO scheduler and delivers the result on the Android main
 * thread. The subscription is tied to the view's lifecycle through as(view.bindLifecycle()). The
 * class declares no fields of its own.
 */
package com.pribero.boqueen.ui.user.payment;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class PaymentPresenter extends BasePresenter<PaymentCodeContract.View>
        implements PaymentCodeContract.Presenter {

    public PaymentPresenter(PaymentCodeContract.View view) {
        super(view);
    }

    @Override
    public void loadPaymentInfo(RequestBody body) {
        // Both payment-code calls use the quinary API.
        createQuinaryApi().getPaymentCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PaymentInfoSubscriber(this, view));
    }

    @Override
    public void uploadPaymentCodes(RequestBody body) {
        createQuinaryApi().myPaymentCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new UploadSubscriber(this, view));
    }

    @Override
    public void sendVerifyCode(RequestBody body) {
        // The verify-code request uses the primary API, unlike the two payment calls above.
        createPrimaryApi().sendVerifyCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SendCodeSubscriber(this, view));
    }

}

/*
 * Issues the offline payment screen's two network calls, the clerk list fetch and the payment
 * submission, and routes each result to an observer that calls back into the view. Both calls run
 * the request on the io scheduler, deliver results on the Android main thread and tie the
 * subscription to the view's lifecycle through bindLifecycle.
 */
package com.pribero.boqueen.ui.gathering.payment;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentContract.OfflinePaymentPresenterContract;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentContract.OfflinePaymentView;

import okhttp3.RequestBody;

public class OfflinePaymentPresenter extends BasePresenter<OfflinePaymentView> implements OfflinePaymentPresenterContract {
    OfflinePaymentPresenter(OfflinePaymentView offlinePaymentView) {
        super(offlinePaymentView);
    }

    @Override
    public void loadClerkList(RequestBody requestBody) {
        // Results are observed on the main thread because ClerkListObserver updates the view
        // directly.
        createPrimaryApi().getStoreClerkList(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((OfflinePaymentView) this.view).bindLifecycle()).subscribe(new ClerkListObserver(this, this.view));
    }

    @Override
    public void submitPayment(RequestBody requestBody) {
        createPrimaryApi().underLineReceivables(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((OfflinePaymentView) this.view).bindLifecycle()).subscribe(new SubmitPaymentObserver(this, this.view));
    }
}

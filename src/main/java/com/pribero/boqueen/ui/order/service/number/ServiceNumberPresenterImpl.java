/*
 * Sends the screen's two network requests through the primary API and hands each result to a
 * subscriber class that calls back into the view.
 */
package com.pribero.boqueen.ui.order.service.number;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ServiceNumberPresenterImpl extends BasePresenter<ServiceNumberContract.View>
        implements ServiceNumberContract.Presenter {

    ServiceNumberPresenterImpl(ServiceNumberContract.View view) {
        super(view);
    }

    @Override
    public void loadOperators(RequestBody requestBody) {
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the subscriber can touch views; as(view.bindLifecycle()) ties the subscription to the
        // converter that the view provides.
        createPrimaryApi().getStoreClerkList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new OperatorListSubscriber(this, view));
    }

    @Override
    public void submitService(RequestBody requestBody) {
        // Uses the same threading and lifecycle binding as loadOperators; a success reaches
        // onSubmitSuccess through SubmitResultSubscriber.
        createPrimaryApi().addServiceNumber(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SubmitResultSubscriber(this, view));
    }
}

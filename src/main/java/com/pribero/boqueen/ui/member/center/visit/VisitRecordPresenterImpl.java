/*
 * Loads visit records for its view: loadRecords sends the request body to the
 * getVisitRecordDetails API and hands the response to a VisitRecordSubscriber.
 */
package com.pribero.boqueen.ui.member.center.visit;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

class VisitRecordPresenterImpl extends BasePresenter<VisitRecordContract.VisitRecordView> implements VisitRecordContract.VisitRecordPresenter {

    VisitRecordPresenterImpl(VisitRecordContract.VisitRecordView view) {
        super(view);
    }


    @Override
    public void loadRecords(RequestBody body) {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the subscriber can touch views; the view's lifecycle binding ties the subscription to
        // the screen, and the subscriber is created with isRefresh true.
        createPrimaryApi()
                .getVisitRecordDetails(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VisitRecordSubscriber(this, view, true));
    }
}

/*
 * Fetches consumption records through the primary API and routes the response to a
 * ConsumeRecordCallback, which calls back into the view this presenter was built with.
 */
package com.pribero.boqueen.ui.member.center.consume;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

/**
 * 消费记录现实类
 */
public class ConsumeRecordPresenterImpl extends BasePresenter<ConsumeRecordContract.ConsumeRecordView>
    implements ConsumeRecordContract.ConsumeRecordPresenter {

  ConsumeRecordPresenterImpl(ConsumeRecordContract.ConsumeRecordView view) {
    super(view);
  }


  @Override public void getConsumeRecords(RequestBody body) {
    // The request runs on the IO scheduler and results arrive on the Android main thread. The
    // stream is passed through the view's bindLifecycle before subscribing, with true as the
    // load-request flag.
    createPrimaryApi().costRecord(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(super.view.bindLifecycle())
        .subscribe(new ConsumeRecordCallback(this, view, true));
  }

}

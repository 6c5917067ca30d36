/*
 * Presenter that sends the bargain request through the secondary API and hands the result to
 * ApplyBargainSubscriber.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ApplyBargainPresenter extends BasePresenter<ApplyBargainContract.View>
        implements ApplyBargainContract.Presenter {
    public ApplyBargainPresenter(ApplyBargainContract.View view) {
        super(view);
    }

    @Override
    public void submitBargain(RequestBody body) {
        // Runs the addCutdown call on the io scheduler, delivers the result on the main thread,
        // and ties the subscription to the view's lifecycle through bindLifecycle.
        createSecondaryApi()
                .addCutdown(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ApplyBargainSubscriber(this, view));
    }
}

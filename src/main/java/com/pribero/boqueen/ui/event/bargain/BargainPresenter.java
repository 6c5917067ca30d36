/*
 * Requests one page of bargain events: requestList sends the body through the secondary API's
 * getCutdownList and runs it on the IO scheduler. The result is observed on the main thread, bound
 * to the view's lifecycle and handed to BargainSubscriber with loading enabled.
 */
package com.pribero.boqueen.ui.event.bargain;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class BargainPresenter extends BasePresenter<BargainContract.View> implements BargainContract.Model {
    public BargainPresenter(BargainContract.View view) {
        super(view);
    }

    @Override
    public void requestList(RequestBody body) {
        createSecondaryApi().getCutdownList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BargainSubscriber(this, view, true));
    }
}

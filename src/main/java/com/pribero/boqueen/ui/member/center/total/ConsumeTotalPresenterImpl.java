/*
 * Requests a page of consume totals from the primary API's costScore call and passes the result to
 * a ConsumeTotalSubscriber built with this presenter and its view.
 */
package com.pribero.boqueen.ui.member.center.total;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ConsumeTotalPresenterImpl
        extends BasePresenter<ConsumeTotalContract.ConsumeTotalView>
        implements ConsumeTotalContract.ConsumeTotalPresenter {
    ConsumeTotalPresenterImpl(ConsumeTotalContract.ConsumeTotalView paramConsumeTotalView) {
        super(paramConsumeTotalView);
    }

    @Override
    public void requestConsumeList(RequestBody paramRequestBody) {
        // Network work runs on the io scheduler, the result comes back on the main thread, and the
        // subscription is bound to the view's lifecycle.
        createPrimaryApi().costScore(paramRequestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ConsumeTotalContract.ConsumeTotalView) this.view).bindLifecycle()).subscribe(new ConsumeTotalSubscriber(this, this.view, true));
    }
}

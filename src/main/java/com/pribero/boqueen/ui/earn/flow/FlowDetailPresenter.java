/*
 * Fetches one order detail for the flow-detail screen: requestDetail sends the body through the
 * primary API's myOrdersDetails and runs the call on the IO scheduler. The result is delivered on
 * the Android main thread, the subscription is tied to the view through bindLifecycle, and it ends
 * in FlowDetailSubscriber.
 */
package com.pribero.boqueen.ui.earn.flow;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class FlowDetailPresenter extends BasePresenter<FlowDetailContract.View> implements FlowDetailContract.Model {
    FlowDetailPresenter(FlowDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestDetail(RequestBody body) {
        // The subscriber gets true as its loading flag and passes a successful result on to this
        // presenter's view.
        createPrimaryApi().myOrdersDetails(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new FlowDetailSubscriber(this, view, true));
    }
}

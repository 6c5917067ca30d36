/*
 * Sends the recharge body built by ChargeSureActivity.submitCharge to the primary API and routes
 * the response to a ChargeSubscriber.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSurePresenter;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureContract.ChargeSureView;

import okhttp3.RequestBody;

public class ChargeSurePresenterImpl extends BasePresenter<ChargeSureView> implements ChargeSurePresenter {

    /**
     * Package-private, so it is created only inside this package, by the activity's attachPresenter.
     */
    ChargeSurePresenterImpl(ChargeSureView view) {
        super(view);
    }

    @Override
    public void submitChargeRequest(RequestBody body) {
        // The call runs on the io scheduler and its results arrive on the main thread, where
        // ChargeSubscriber touches the view. bindLifecycle ties the subscription to the view's
        // lifecycle.
        createPrimaryApi()
                .custUserRecharge(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ChargeSubscriber(this, view));
    }

}

/*
 * Loads the prize list for the award screen: requestAward sends the given body to the API's
 * myPrizeList call, and AwardSubscriber passes the response on to the view.
 */
package com.pribero.boqueen.ui.user.award;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AwardPresenterImpl extends BasePresenter<AwardContract.AwardView> implements AwardContract.AwardPresenter {
    public AwardPresenterImpl(AwardContract.AwardView baseView) {
        super(baseView);
    }

    @Override
    public void requestAward(RequestBody body) {
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // subscriber can touch views; bindLifecycle ties the subscription to the view, and true
        // turns on the progress bar.
        createPrimaryApi()
                .myPrizeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AwardSubscriber(this, view, true));
    }
}

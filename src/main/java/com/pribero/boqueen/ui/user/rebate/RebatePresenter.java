/*
 * Fetches rebate detail through the quinary API and hands each successful response to a
 * RebateDetailObserver, which updates this presenter's view.
 */
package com.pribero.boqueen.ui.user.rebate;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class RebatePresenter extends BasePresenter<RebateContract.RebateViewContract> implements RebateContract.RebatePresenterContract  {
    public RebatePresenter(RebateContract.RebateViewContract view) {
        super(view);
    }

    @Override
    public void loadRebateDetail(RequestBody request) {
        // The call runs on the io scheduler and delivers on the Android main thread, passes
        // through the view's bindLifecycle converter, and subscribes with loading shown (the true
        // flag).
        createQuinaryApi().rebateList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RebateDetailObserver(this, view, true));
    }
}

/*
 * Presenter for clerk billing detail: each load method posts the given request body to the primary
 * API, runs the call on the IO scheduler, delivers on the main thread and goes through the view's
 * lifecycle binding before subscribing. Results reach the view only through the subscriber
 * objects, which call back into this presenter's view.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import okhttp3.RequestBody;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

/**
 * 导购账单明细实现类
 */
public class ClerkDetailPresenterImpl extends BasePresenter<ClerkDetailContract.ClerkDetailView>
        implements ClerkDetailContract.ClerkDetailPresenter {

    ClerkDetailPresenterImpl(ClerkDetailContract.ClerkDetailView view) {
        super(view);
    }

    @Override
    public void loadBillingSummary(RequestBody requestBody) {
        // A successful response to this call triggers showEmpty on the view through
        // EmptySubscriber, not a data callback.
        createPrimaryApi().coldClerk(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptySubscriber(this, view));
    }

    @Override
    public void loadBilling(RequestBody requestBody) {
        // Unlike the summary call, this subscriber is given true as its BaseObserver flag.
        createPrimaryApi().clerkManage(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BillingSubscriber(this, view, true));
    }
}

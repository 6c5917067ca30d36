/*
 * Runs the two policy-data requests. Each one is subscribed on the io scheduler, delivered on the
 * Android main thread, tied to the view's lifecycle and handed to a subscriber that updates the
 * view.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class PolicyDataPresenterImpl extends BasePresenter<PolicyDataContract.PolicyDataView>
        implements PolicyDataContract.PolicyDataPresenter {

    public PolicyDataPresenterImpl(PolicyDataContract.PolicyDataView view) {
        super(view);
    }

    @Override
    public void reportDownload(RequestBody body) {
        createPrimaryApi().reportDownload(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DownloadRequestSubscriber(this, view));
    }

    @Override
    public void loadDownloadList(RequestBody body) {
        // Passing true sets the list subscriber's showLoading flag; the report request uses the
        // constructor without that flag.
        createPrimaryApi().getCompanyPolicyDownloads(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DownloadListSubscriber(this, view, true));
    }
}

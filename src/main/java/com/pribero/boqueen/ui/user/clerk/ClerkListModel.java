/*
 * Requests the clerk list from the primary API on an IO thread, then delivers the response on the
 * main thread to a ClerkListObserver, which hands it to the view.
 */
package com.pribero.boqueen.ui.user.clerk;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ClerkListModel extends BasePresenter<ClerkManagerContract.ClerkListPresenter> implements ClerkManagerContract.ClerkListView {

    ClerkListModel(ClerkManagerContract.ClerkListPresenter view) {
        super(view);
    }

    @Override
    public void loadClerks(RequestBody body) {
        // The third observer argument is showLoading, set to true here, and the stream passes
        // through the view's bindLifecycle converter before subscribing.
        createPrimaryApi()
                .getClerkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ClerkListObserver(this, view, true));
    }
}

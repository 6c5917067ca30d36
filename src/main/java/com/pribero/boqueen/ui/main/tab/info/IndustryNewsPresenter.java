/*
 * Fetches a page of industry news with the primary API on an io thread and delivers it on the main
 * thread through the view's bindLifecycle converter. IndustryNewsObserver then pushes the list and
 * the page count to the view.
 */
package com.pribero.boqueen.ui.main.tab.info;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class IndustryNewsPresenter extends BasePresenter<IndustryNewsContract.IndustryNewsView> implements IndustryNewsContract.IndustryNewsPresenterApi {
    IndustryNewsPresenter(IndustryNewsContract.IndustryNewsView view) {
        super(view);
    }

    @Override
    public void loadIndustryNews(RequestBody requestBody) {
        // The observer is created with its loading flag set to true.
        createPrimaryApi().getTradeInfoList(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((IndustryNewsContract.IndustryNewsView) view).bindLifecycle())
                .subscribe(new IndustryNewsObserver(this, view, true));
    }
}

package com.pribero.boqueen.ui.main.tab.learn.industry;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import e.a.a.b.AndroidSchedulers;
import e.a.m.Schedulers;

import okhttp3.RequestBody;

public class IndustryNewsPresenter extends BasePresenter<IndustryNewsContract.View> implements IndustryNewsContract.Presenter {

    IndustryNewsPresenter(IndustryNewsContract.View view) {
        super(view);
    }

    @Override
    public void loadIndustryNews(RequestBody body) {
        // Network work runs on Schedulers.b(), and results return on the main thread. The stream
        // is bound to the view's lifecycle, and isRefresh is always true.
        createPrimaryApi().getIndustryNews(body)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new IndustryNewsObserver(this, view, true));
    }
}

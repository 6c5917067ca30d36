package com.pribero.boqueen.ui.main.tab.learn.industry;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class IndustryNewsPresenter extends BasePresenter<IndustryNewsContract.View> implements IndustryNewsContract.Presenter {

    IndustryNewsPresenter(IndustryNewsContract.View view) {
        super(view);
    }

    @Override
    public void loadIndustryNews(RequestBody body) {
        // Network work runs on Schedulers.io(), and results return on the main thread. The stream
        // is bound to the view's lifecycle, and isRefresh is always true.
        createPrimaryApi().getTradeInfoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new IndustryNewsObserver(this, view, true));
    }
}

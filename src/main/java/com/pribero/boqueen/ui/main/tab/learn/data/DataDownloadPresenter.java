/*
 * Issues the download screen's three network calls through the primary API and gives each reply
 * its own observer, which writes results back into the presenter's view field.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Each request runs on Schedulers.io() and delivers results on the main thread. Each stream is tied
 * to the view through bindLifecycle.
 */
public class DataDownloadPresenter extends BasePresenter<DataContract.View> implements DataContract.Presenter {

    DataDownloadPresenter(DataContract.View view) {
        super(view);
    }

    @Override
    public void submitRecord(RequestBody body) {
        // Sends the record body to reportDownload; the reply goes to EmptyDataObserver, which is
        // typed on EmptyData rather than on any list.
        createPrimaryApi().reportDownload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataObserver(this, view));
    }

    @Override
    public void loadDownloadList(RequestBody body) {
        // Fetches one page of downloads; isRefresh is passed as true to the observer on every
        // call, whatever page the body asks for.
        createPrimaryApi().getCompanyPolicyDownloads(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DownloadDataObserver(this, view, true));
    }

    @Override
    public void loadDataTypes() {
        // Takes no request body; DataTypeObserver forwards the result to showDataTypes.
        createPrimaryApi().downloadType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DataTypeObserver(this, view));
    }
}

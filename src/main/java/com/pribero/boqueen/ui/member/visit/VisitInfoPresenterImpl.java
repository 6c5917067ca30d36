package com.pribero.boqueen.ui.member.visit;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class VisitInfoPresenterImpl extends BasePresenter<VisitInfoContract.VisitInfoView> implements VisitInfoContract.VisitInfoPresenter {

    VisitInfoPresenterImpl(VisitInfoContract.VisitInfoView view) {
        super(view);
    }

    @Override
    public void submitVisitInfo(RequestBody requestBody) {
        // The request runs on Schedulers.io(), but results return on the main thread because
        // onVisitSuccess touches views and finishes the activity. The stream goes through
        // view.bindLifecycle() first.
        createPrimaryApi()
                .addCustVisitRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VisitInfoObserver(this, view));
    }
}

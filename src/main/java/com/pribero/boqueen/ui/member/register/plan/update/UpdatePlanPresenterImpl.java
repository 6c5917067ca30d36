package com.pribero.boqueen.ui.member.register.plan.update;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class UpdatePlanPresenterImpl extends BasePresenter<UpdatePlanContract.UpdatePlanView> implements UpdatePlanContract.UpdatePlanPresenter {


    UpdatePlanPresenterImpl(UpdatePlanContract.UpdatePlanView view) {
        super(view);
    }

    @Override
    public void updatePlan(RequestBody requestBody) {
        // The request runs on Schedulers.io(), but results return on the main thread because
        // onUpdateSuccess dismisses the dialog and finishes the activity. The stream goes through
        // view.bindLifecycle() before subscribing.
        createPrimaryApi()
                .updateVisitProgress(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new UpdatePlanObserver(this, view));
    }
}

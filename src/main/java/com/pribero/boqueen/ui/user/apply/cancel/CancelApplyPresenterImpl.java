/*
 * Connects the cancel screen's adapter and activity to the network API. Row actions go straight
 * back to the view. Loading the order detail and submitting the cancel each run an API call off
 * the main thread, and each reports success through a small observer class that calls the view.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * FileName:CancelApplyPresenterImpl
 * Description:CancelApplyPresenterImpl
 */
public class CancelApplyPresenterImpl extends BasePresenter<CancelApplyContract.CancelApplyView> implements CancelApplyContract.CancelApplyPresenter {

    public CancelApplyPresenterImpl(CancelApplyContract.CancelApplyView view) {
        super(view);
    }

    @Override
    public void updatePeople(UserApplyDetail.ApplyPeople people) {
        // The single person is wrapped in an immutable one-element list, so the view gets the same
        // list type as it does for a full update.
        view.showPeopleList(Collections.singletonList(people));
    }

    @Override
    public void updatePeopleList(List<UserApplyDetail.ApplyPeople> list) {
        view.showPeopleList(list);
    }

    @Override
    public void notifySelectionChanged() {
        view.onSelectionChanged();
    }

    @Override
    public void loadApplyDetail(RequestBody requestBody) {
        // Work is subscribed on Schedulers.io(). observeOn puts the result back on the main thread
        // before subscribe, so showDetail can touch views.
        createPrimaryApi().getTrainOrdersDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CancelDetailObserver(this, view, true));
    }

    @Override
    public void submitCancel(RequestBody requestBody) {
        // Uses the same threading and lifecycle chain as the detail load, but this observer is
        // built without the dialog flag that the detail load passes as true.
        createPrimaryApi().cancelTrainOrders(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CancelSuccessObserver(this, view));
    }
}

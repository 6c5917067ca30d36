/*
 * Loads carriage records for the view. fetchRecords builds a getFreightFeeRechargeList call from
 * createQuinaryApi and runs it on the IO scheduler. It delivers results on the main thread and
 * ties the subscription to the view's lifecycle. The outcome goes to a RecordSubscriber with the
 * loading indicator enabled.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

public class RecordPresenter extends BasePresenter<CarriageRecordContract.View>
        implements CarriageRecordContract.Presenter {
    public RecordPresenter(CarriageRecordContract.View v) {
        super(v);
    }

    @Override
    public void fetchRecords(RequestBody json) {
        createQuinaryApi().getFreightFeeRechargeList(json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RecordSubscriber(this, view, true));
    }
}

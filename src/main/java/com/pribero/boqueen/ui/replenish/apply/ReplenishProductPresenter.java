/*
 * Sends the replenish screen's two requests through createQuinaryApi and routes the replies back
 * to the view: the list query to ReplenishInfoObserver, the submission to SubmitObserver. Both
 * requests run on an io thread and deliver on the main thread, so the observers can update views
 * directly, and each stream is tied to the view through bindLifecycle.
 */
package com.pribero.boqueen.ui.replenish.apply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class ReplenishProductPresenter extends BasePresenter<ReplenishContract.ReplenishView>
        implements ReplenishContract.ReplenishPresenter {

    public ReplenishProductPresenter(ReplenishContract.ReplenishView view) {
        super(view);
    }

    @Override
    public void queryReplenishInfo(RequestBody body) {
        createQuinaryApi()
                .getReplenishmentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ReplenishInfoObserver(this, view));
    }

    @Override
    public void submitReplenish(RequestBody body) {
        createQuinaryApi()
                .checkReplenishmentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SubmitObserver(this, view));
    }

}

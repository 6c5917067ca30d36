/*
 * Sends the training order list request. The body goes to the primary API's getTrainOrdersList
 * call on the IO scheduler, results are observed on the main thread, and UserApplyCallback passes
 * them to the view.
 */
package com.pribero.boqueen.ui.user.apply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class UserApplyPresenter extends BasePresenter<UserApplyContract.View> implements UserApplyContract.Presenter {

    UserApplyPresenter(UserApplyContract.View view) {
        super(view);
    }

    @Override
    public void requestTrainNotices(RequestBody body) {
        // The subscription is bound to the view's lifecycle, and true asks BaseObserver for
        // progress display.
        createPrimaryApi().getTrainOrdersList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new UserApplyCallback(this, view, true));
    }
}

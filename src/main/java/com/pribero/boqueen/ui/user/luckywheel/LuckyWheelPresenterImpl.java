/*
 * Carries out the three lucky-wheel requests for the view. Each method builds the primary API,
 * runs the call on RxJava's io scheduler and delivers the result on the Android main thread. It
 * passes the stream through view.bindLifecycle(), then subscribes an observer that forwards a
 * success to the matching view callback.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class LuckyWheelPresenterImpl extends BasePresenter<LuckyWheelContract.LuckyWheelView>
        implements LuckyWheelContract.LuckyWheelPresenter {

    public LuckyWheelPresenterImpl(LuckyWheelContract.LuckyWheelView view) {
        super(view);
    }

    @Override
    public void submitAwardInfo(RequestBody body) {
        // The body carries the token, name, phone, address and prize id built in sendAddress;
        // success reaches onSubmitSuccess through EmptyResultObserver.
        createPrimaryApi()
                .saveUserLuckydraw(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyResultObserver(this, view));
    }

    @Override
    public void fetchLuckyList() {
        createPrimaryApi()
                .getLuckyDrawIndex()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new LuckyInfoObserver(this, view));
    }

    @Override
    public void drawLottery(RequestBody body) {
        // The body holds the user token built by requestLottery; success reaches showLuckyResult,
        // which spins the wheel.
        createPrimaryApi()
                .nowDraw(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new LuckyResultObserver(this, view));
    }
}

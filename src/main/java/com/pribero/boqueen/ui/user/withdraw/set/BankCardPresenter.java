/*
 * Runs the bank card screen's requests. Each method sends the given RequestBody through an API
 * client, moves work to the io scheduler and results to the main thread, binds the stream to the
 * view's lifecycle, and hands it to a subscriber that calls back into the view. Four requests use
 * createQuinaryApi, and only verifyPayWord uses createPrimaryApi. The subscribers reach the view
 * through this presenter.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class BankCardPresenter extends BasePresenter<BankCardContract.View> implements BankCardContract.Presenter {

    /**
     * Package-private, so only code in this package can create the presenter.
     */
    BankCardPresenter(BankCardContract.View view) {
        super(view);
    }

    @Override
    public void loadBindPhone(RequestBody requestBody) {
        // Subscribes on Schedulers.io() and delivers on the main thread, so callbacks may touch
        // widgets. bindLifecycle ties the subscription to the view's lifecycle.
        createQuinaryApi()
                .bindPhone(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BindPhoneSubscriber(this, view));
    }

    @Override
    public void loadBankCards(RequestBody requestBody) {
        // Uses the same pipeline as loadBindPhone. The card list subscriber also reports auth data
        // from each response.
        createQuinaryApi()
                .getMyBankCardList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BankCardListSubscriber(this, view));
    }

    @Override
    public void unbindBankCard(RequestBody requestBody) {
        // Every call builds a fresh request and subscriber, and nothing here prevents overlapping
        // calls.
        createQuinaryApi()
                .unbindBankCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BankCardDeleteSubscriber(this, view));
    }

    @Override
    public void updatePayWord(RequestBody requestBody) {
        createQuinaryApi()
                .updatePayWord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PayWordUpdateSubscriber(this, view));
    }

    @Override
    public void verifyPayWord(RequestBody requestBody) {
        // Unlike the other four methods, this one goes through createPrimaryApi.
        createPrimaryApi()
                .verifyPayWord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PayWordVerifySubscriber(this, view));
    }
}

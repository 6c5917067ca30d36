package com.pribero.boqueen.ui.user.message;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MessageRemindPresenter extends BasePresenter<MessageContract.View> implements MessageContract.Model {

    public MessageRemindPresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void loadBookingList(RequestBody body) {
        createPrimaryApi()
                .getMessageList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new MessageInfoSubscriber(this, view, true));
    }

    @Override
    public void loadTipNumbers(RequestBody body) {
        createPrimaryApi()
                .getBubble(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TipNumberSubscriber(this,view));
    }
}

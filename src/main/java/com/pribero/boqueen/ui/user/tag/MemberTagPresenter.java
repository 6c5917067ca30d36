/*
 * Sends the tag fetch and tag bind requests through the primary API, running each call on the io
 * scheduler and delivering results on the Android main thread, tied to the view's lifecycle by
 * bindLifecycle. TagSubscriber hands fetched tags to showTags and BindSubscriber calls
 * onBindSuccess.
 */
package com.pribero.boqueen.ui.user.tag;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberTagPresenter extends BasePresenter<MemberTagContract.View> implements MemberTagContract.Presenter {

    MemberTagPresenter(MemberTagContract.View view) {
        super(view);
    }

    @Override
    public void fetchTags(RequestBody body) {
        createPrimaryApi().getCustLabel(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new TagSubscriber(this, view));
    }

    @Override
    public void bindTags(RequestBody body) {
        createPrimaryApi().addCustLabelRelation(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BindSubscriber(this, view));
    }
}

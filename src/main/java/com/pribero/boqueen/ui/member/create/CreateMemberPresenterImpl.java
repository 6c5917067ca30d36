/*
 * Sends the add-member and send-code requests through createPrimaryApi, running the network work
 * on the io scheduler and delivering results on the Android main thread. Each call is tied to the
 * view's lifecycle with bindLifecycle and subscribed with a callback that, on success, calls
 * view.onMemberAdded or view.onCodeSent.
 */
package com.pribero.boqueen.ui.member.create;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CreateMemberPresenterImpl extends BasePresenter<CreateMemberContract.View> implements CreateMemberContract.Presenter {

    /**
     * Package-private, so only classes in this package, such as
     * CreateMemberActivity.attachPresenter, can construct it.
     */
    CreateMemberPresenterImpl(CreateMemberContract.View view) {
        super(view);
    }

    @Override
    public void addMember(RequestBody requestBody) {
        // The subscriber receives this presenter and view, so the success callback can reach View
        // through presenter.view.
        createPrimaryApi().addCustUser(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AddMemberCallback(this, view));
    }

    @Override
    public void sendVerificationCode(RequestBody requestBody) {
        // Same pipeline as addMember; only the endpoint and the success callback differ.
        createPrimaryApi().sendVerifyCode(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SendCodeCallback(this, view));
    }
}

/*
 * Loads member pages for the member select screen.
 */
package com.pribero.boqueen.ui.user.tag.member;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberSelectPresenter extends BasePresenter<MemberSelectContract.View> implements MemberSelectContract.Presenter {
    MemberSelectPresenter(MemberSelectContract.View view) {
        super(view);
    }

    @Override
    public void fetchMembers(RequestBody body) {
        // Calls getCustUserList on the io scheduler, observes on the main thread and is bound to
        // the view's lifecycle. It passes true as MemberListSubscriber's isList flag.
        createPrimaryApi().getCustUserList(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.bindLifecycle()).subscribe(new MemberListSubscriber(this, view, true));
    }
}

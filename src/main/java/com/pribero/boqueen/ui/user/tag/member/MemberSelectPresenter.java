package com.pribero.boqueen.ui.user.tag.member;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberSelectPresenter extends BasePresenter<MemberSelectContract.View2> implements MemberSelectContract.Presenter {
    MemberSelectPresenter(MemberSelectContract.View2 view) {
        super(view);
    }

    @Override
    public void fetchMembers(RequestBody body) {
        // Always passes true for isList. The response is bound to the view's lifecycle and handled
        // by MemberListSubscriber.
        createPrimaryApi().getMemberList(body).subscribeOn(e.a.m.b_2.b()).observeOn(e.a.a.b.b_2.a()).as(view.bindLifecycle()).subscribe(new MemberListSubscriber(this, view, true));
    }
}

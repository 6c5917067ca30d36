package com.pribero.boqueen.ui.member.center;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberCenterPresenterImpl extends BasePresenter<MemberCenterContract.MemberCenterView>
        implements MemberCenterContract.MemberCenterPresenter {

    MemberCenterPresenterImpl(MemberCenterContract.MemberCenterView view) {
        super(view);
    }

    @Override
    public void fetchMemberInfo(RequestBody params) {
        // Delivery is tied to the view's lifecycle through bindLifecycle. The observer passes the
        // result to showMemberInfo, which skips null, and no retry flag is set.
        createPrimaryApi().fetchMemberInfo(params)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new MemberInfoObserver(this, view));
    }
}

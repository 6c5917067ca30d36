package com.pribero.boqueen.ui.member;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

class MemberManagerPresenterImpl extends BasePresenter<MemberListContract.View2> implements MemberListContract.Presenter {

  MemberManagerPresenterImpl(MemberListContract.View2 view) {
    super(view);
  }

  @Override
  public void submitMemberQuery(RequestBody params) {
    // Delivery is tied to the view's lifecycle through bindLifecycle, and this query's observer is
    // built with showRetry true.
    createPrimaryApi().submitMemberQuery(params)
            .subscribeOn(e.a.m.b_2.b())
            .observeOn(e.a.a.b.b_2.a())
            .as(view.bindLifecycle())
            .subscribe(new MemberBasicInfoObserver(this, view, true));
  }
}

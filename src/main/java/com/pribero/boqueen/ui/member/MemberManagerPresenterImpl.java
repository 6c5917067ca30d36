/*
 * Sends a member list query from a request body. getCustUserList runs on the io scheduler and
 * delivers on the main thread, bound to the view's lifecycle. MemberBasicInfoObserver, created
 * with retry set, passes the results to the view.
 */
package com.pribero.boqueen.ui.member;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

class MemberManagerPresenterImpl extends BasePresenter<MemberListContract.View> implements MemberListContract.Presenter {

  MemberManagerPresenterImpl(MemberListContract.View view) {
    super(view);
  }

  @Override
  public void submitMemberQuery(RequestBody params) {
    createPrimaryApi().getCustUserList(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new MemberBasicInfoObserver(this, view, true));
  }
}

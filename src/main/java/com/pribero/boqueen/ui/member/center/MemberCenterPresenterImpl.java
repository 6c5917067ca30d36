/*
 * Fetches one member's details. getCustUserDetails runs on the io scheduler and delivers on the
 * main thread, bound to the view's lifecycle. MemberInfoObserver hands the result to the view's
 * showMemberInfo.
 */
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
        createPrimaryApi().getCustUserDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new MemberInfoObserver(this, view));
    }
}

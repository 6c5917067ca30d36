/*
 * Handles a member list response by passing the page's rows and the total page count to the member
 * select view.
 */
package com.pribero.boqueen.ui.user.tag.member;

import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MemberListSubscriber extends BaseObserver<MemberBasicInfo> {
    final MemberSelectPresenter presenter;

    MemberListSubscriber(MemberSelectPresenter presenter, BaseView view, boolean isList) {
        super(view, isList);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MemberBasicInfo data) {
        // Rows are delivered first, then the page count is set.
        presenter.view.onDataLoaded(data.getList());
        presenter.view.setPageCount(data.getPage_count());
    }
}

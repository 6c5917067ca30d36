package com.pribero.boqueen.ui.member.create;

import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * On success, casts the presenter's view to View and passes the returned MemberInfo to
 * onMemberAdded.
 */
class AddMemberCallback extends BaseObserver<MemberInfo> {
    final CreateMemberPresenterImpl presenter;

    AddMemberCallback(CreateMemberPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MemberInfo info) {
        presenter.view.onMemberAdded(info);
    }
}

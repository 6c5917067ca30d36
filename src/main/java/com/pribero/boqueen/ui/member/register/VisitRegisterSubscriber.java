/*
 * On a successful visit-member response, hands its list to the presenter's view and then sets the
 * page count from the same response.
 */
package com.pribero.boqueen.ui.member.register;

import com.pribero.boqueen.bean.VisitMember;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VisitRegisterSubscriber extends BaseObserver<VisitMember> {

    final VisitRegisterPresenterImpl presenter;

    VisitRegisterSubscriber(VisitRegisterPresenterImpl presenter, BaseView view, boolean isLoading) {
        super(view, isLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VisitMember visitMember) {
        presenter.view.onDataLoaded(visitMember.getList());
        presenter.view.setPageCount(visitMember.getPage_count());
    }
}

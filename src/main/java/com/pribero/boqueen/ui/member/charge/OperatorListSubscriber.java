/*
 * On a successful clerk-list response, passes the list to the view's showOperators, which handles
 * a null or empty list itself.
 */
package com.pribero.boqueen.ui.member.charge;

import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class OperatorListSubscriber extends BaseObserver<OperatorListInfo> {

    private final MemberChargePresenterImpl presenter;

    OperatorListSubscriber(MemberChargePresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    protected void onSuccess(OperatorListInfo data) {
        presenter.view.showOperators(data.getClerk_list());
    }
}

/*
 * Handles the response requested by SettlePresenterImpl.getOperatorList. On success it unwraps the
 * clerk list from OperatorListInfo and passes only that list to the presenter's view.
 */
package com.pribero.boqueen.ui.billing.settle;

import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.network.BaseObserver;

class OperatorListObserver extends BaseObserver<OperatorListInfo> {

    final SettlePresenterImpl presenter;

    OperatorListObserver(SettlePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(OperatorListInfo o) {
        presenter.view.showOperatorList(o.getClerk_list());
    }
}

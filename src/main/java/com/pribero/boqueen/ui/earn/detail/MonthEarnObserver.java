/*
 * Receives a successful monthly earn response and passes it to the presenter's view, which first
 * shows the data and then stores its page count.
 */
package com.pribero.boqueen.ui.earn.detail;

import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MonthEarnObserver extends BaseObserver<MonthEarn> {
    final EarnDetailPresenterImpl presenter;

    MonthEarnObserver(EarnDetailPresenterImpl presenter, BaseView view, boolean isShowDialog) {
        super(view, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MonthEarn data) {
        // The data is shown first, and then setPageCount stores the page count taken from the same
        // response.
        presenter.view.showMonthEarn(data);
        presenter.view.setPageCount(data.getPage_count());
    }
}

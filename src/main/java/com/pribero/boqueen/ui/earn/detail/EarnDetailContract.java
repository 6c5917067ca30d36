/*
 * Declares the contract between the earn-detail screen and its presenter: the presenter starts the
 * monthly earn and recharge requests, and the view receives each result to display.
 */
package com.pribero.boqueen.ui.earn.detail;

import com.pribero.boqueen.bean.MonthEarn;
import com.pribero.boqueen.bean.MonthRecharge;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface EarnDetailContract {
    /**
     * The list view is typed with the presenter and String as BaseListView's type arguments.
     */
    interface EarnDetailView extends BaseListView<EarnDetailPresenter, String> {
        void showMonthEarn(MonthEarn data);
        void showMonthRecharge(MonthRecharge data);
    }

    interface EarnDetailPresenter extends BaseModel {
        void fetchMonthEarn(RequestBody params);
        void fetchMonthRecharge(RequestBody params);
    }
}

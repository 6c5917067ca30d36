/*
 * Defines the cash-out details contract. The presenter fetches records from a RequestBody. The
 * list view receives the whole CashOutDetails through showDetails, and its ListBean rows arrive
 * through callbacks inherited from BaseListView.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import com.pribero.boqueen.bean.CashOutDetails;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface CashOutDetailsContract {

    interface CashOutDetailsView extends BaseListView<CashOutDetailsPresenter, CashOutDetails.ListBean> {
        void showDetails(CashOutDetails details);
    }

    interface CashOutDetailsPresenter extends BaseModel {
        void fetchDetails(RequestBody requestBody);
    }

}

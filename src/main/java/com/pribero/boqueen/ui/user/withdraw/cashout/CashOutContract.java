/*
 * Pairs the cash-out screen with its presenter. CashOutPresenterImpl wires each request to one
 * view callback: fetchCashOutInfo to showCashOutInfo, submitCashOut to onCashOutSubmitted, and
 * confirmCashOut to onCashOutConfirmed. Each request method takes a RequestBody that the caller
 * has already built.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import com.pribero.boqueen.bean.CashOutInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CashOutContract {

    interface CashOutView extends BaseView<CashOutPresenter> {
        void showCashOutInfo(CashOutInfo info);

        void onCashOutSubmitted();

        void onCashOutConfirmed();
    }

    interface CashOutPresenter extends BaseModel {
        void fetchCashOutInfo(RequestBody requestBody);

        void submitCashOut(RequestBody requestBody);

        void confirmCashOut(RequestBody requestBody);
    }

}

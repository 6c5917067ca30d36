/*
 * Pairs a presenter that loads money info from a request body with a view that receives the
 * resulting MoneyInfo for display.
 */
package com.pribero.boqueen.ui.money;

import com.pribero.boqueen.bean.MoneyInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface MoneyContract {
    interface Presenter extends BaseModel {
        void loadMoneyInfo(RequestBody body);
    }

    interface View extends BaseView<Presenter> {
        void showMoneyInfo(MoneyInfo moneyInfo);
    }
}

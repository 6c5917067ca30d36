/*
 * Declares the company account screen's two sides: the presenter fetches the list from a request
 * body, and the view receives the CompanyAccount result through showAccounts.
 */
package com.pribero.boqueen.ui.user.fund.companyaccount;

import com.pribero.boqueen.bean.CompanyAccount;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CompanyAccountContract {

    interface View extends BaseView<Presenter> {
        void showAccounts(CompanyAccount companyAccount);
    }

    interface Presenter extends BaseModel {
        void fetchAccountList(RequestBody json);
    }
}

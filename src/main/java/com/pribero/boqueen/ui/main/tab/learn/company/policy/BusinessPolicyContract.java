/*
 * Pairs a presenter that requests a page of policies from a request body with a view that receives
 * the resulting BusinessPolicy.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import com.pribero.boqueen.bean.BusinessPolicy;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface BusinessPolicyContract {
  interface Presenter extends BaseModel {

    void requestPolicies(RequestBody body);

  }

  interface View extends BaseView<Presenter> {

    void showPolicies(BusinessPolicy policy);

  }
}

/*
 * Pairs the password screen's view and presenter: the presenter takes a ready request body, and
 * the view is called back once the change succeeds.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ModifyPwdContract {

  interface View extends BaseView<Presenter> {
    void onModifySuccess();
  }

  interface Presenter extends BaseModel {
    void requestModify(RequestBody requestBody);
  }
}

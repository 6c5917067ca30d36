/*
 * On a successful login reply, passes the UserInfo to the presenter's view through onLoginSuccess.
 * Other outcomes are left to BaseObserver, which is given the same view.
 */
package com.pribero.boqueen.ui.user.login;

import com.pribero.boqueen.bean.UserInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LoginObserver extends BaseObserver<UserInfo> {

  private final LoginPresenter presenter;

  LoginObserver(LoginPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(UserInfo info) {
    presenter.view.onLoginSuccess(info);
  }
}

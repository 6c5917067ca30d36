/*
 * Handles the password-change response: on success it casts the presenter's view to the contract
 * View and calls onModifySuccess, which hides loading and closes the screen.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ModifyPwdSubscriber extends BaseObserver<EmptyData> {
  final ModifyPwdPresenter presenter;

  ModifyPwdSubscriber(ModifyPwdPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    ((ModifyPwdContract.View) this.presenter.view).onModifySuccess();
  }
}

/*
 * Receives the plan update response and, on success, calls onUpdateSuccess on the presenter's
 * view. Only the success path is overridden here, and everything else is left to BaseObserver.
 */
package com.pribero.boqueen.ui.member.register.plan.update;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class UpdatePlanObserver extends BaseObserver<EmptyData> {
  final UpdatePlanPresenterImpl presenter;

  UpdatePlanObserver(UpdatePlanPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter=presenter;
  }

  @Override
  protected void onSuccess(EmptyData emptyData) {
    (presenter.view).onUpdateSuccess();
  }
}

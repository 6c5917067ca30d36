/*
 * Observes the health-submission response, built without a load-request flag. On success it tells
 * the presenter's view that submission finished; the response body itself is not read.
 */
package com.pribero.boqueen.ui.member.center.health;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataCallback extends BaseObserver<EmptyData> {
  final MemberHealthPresenterImpl presenter;

  EmptyDataCallback(MemberHealthPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData emptyData) {
    presenter.view.onSubmitSuccess();
  }
}

/*
 * Receives the visit record response and, on success, calls onVisitSuccess on the presenter's
 * view. Only the success path is overridden here, and other outcomes are left to BaseObserver.
 */
package com.pribero.boqueen.ui.member.visit;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VisitInfoObserver extends BaseObserver<EmptyData> {
  final VisitInfoPresenterImpl presenter;

  VisitInfoObserver(VisitInfoPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter=presenter;
  }

  @Override
  protected void onSuccess(EmptyData emptyData) {
    (presenter.view).onVisitSuccess();
  }
}

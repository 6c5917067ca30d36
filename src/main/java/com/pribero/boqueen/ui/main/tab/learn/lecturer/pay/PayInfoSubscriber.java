/*
 * On success, passes the whole payment info response to the presenter's view through showPayInfo.
 * Every other outcome is left to BaseObserver's handling.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

final class PayInfoSubscriber extends BaseObserver<PayInfo> {
  final CoursePayPresenter presenter;

  PayInfoSubscriber(CoursePayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(PayInfo t) {
    presenter.view.showPayInfo(t);
  }
}

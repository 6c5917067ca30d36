/*
 * Handles the balance purchase response, whose body carries no data. On success it only calls
 * onPaySuccess on the presenter's view, and it leaves every other outcome to BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

final class EmptySubscriber extends BaseObserver<EmptyData> {
  final CoursePayPresenter presenter;

  EmptySubscriber(CoursePayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(EmptyData t) {
    presenter.view.onPaySuccess();
  }
}

/*
 * Observer for a request whose reply is not used. onSuccess and onNext are both empty, and because
 * onNext is overridden without calling super, BaseObserver's own onNext handling does not run for
 * any emitted value.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class IgnoreCallback extends BaseObserver<EmptyData> {
  final CourseDetailPresenterImpl presenter;

  IgnoreCallback(CourseDetailPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData t) {

  }

  @Override
  public void onNext(BaseData<EmptyData> value) {

  }
}

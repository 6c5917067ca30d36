/*
 * Observer for the like request that calls onPraiseSuccess on the presenter's view when the
 * request succeeds; the EmptyData body itself is never read.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PraiseCallback extends BaseObserver<EmptyData> {
  final CourseDetailPresenterImpl presenter;

  PraiseCallback(CourseDetailPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData t) {
    presenter.view.onPraiseSuccess();
  }
}

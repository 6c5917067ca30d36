/*
 * Receives the learning-record reply for DetailWebPresenter; onNext and onSuccess both have empty
 * bodies, so a reply triggers no action in this class, and other handling stays with BaseObserver.
 */
package com.pribero.boqueen.ui.web;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LearningTimeObserver extends BaseObserver<EmptyData> {
  final DetailWebPresenter presenter;

  LearningTimeObserver(DetailWebPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseData<EmptyData> data) {

  }

  @Override
  protected void onSuccess(EmptyData data) {

  }
}

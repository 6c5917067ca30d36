package com.pribero.boqueen.ui.user.tag;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Calls onBindSuccess on success. The cast holds because the presenter is built with a View.
 */
class BindSubscriber extends BaseObserver<EmptyData> {
  final MemberTagPresenter presenter;

  BindSubscriber(MemberTagPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData o) {
    ((MemberTagContract.View)this.presenter.view).onBindSuccess();
  }
}

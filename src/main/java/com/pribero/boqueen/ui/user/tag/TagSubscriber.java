package com.pribero.boqueen.ui.user.tag;

import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Passes a fetched MemberTag to showTags. The cast holds because the presenter is built with a
 * View.
 */
class TagSubscriber extends BaseObserver<MemberTag> {
  final MemberTagPresenter presenter;

  TagSubscriber(MemberTagPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(MemberTag o) {
    ((MemberTagContract.View)this.presenter.view).showTags(o);
  }
}

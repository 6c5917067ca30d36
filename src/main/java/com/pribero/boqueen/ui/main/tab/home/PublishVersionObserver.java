package com.pribero.boqueen.ui.main.tab.home;

import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Subscribed from HomePresenter.loadPublishVersion; each successful result is handed to the view's
 * showVersion.
 */
class PublishVersionObserver extends BaseObserver<PublishVersion> {
  final HomePresenter presenter;

  PublishVersionObserver(HomePresenter presenter, BaseView view) {
    super(view);

    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(PublishVersion version) {
    presenter.view.showVersion(version);
  }
}

/*
 * Receives the TabTitle result of HomePresenter.loadTabTitle and passes it to the view through
 * showTabTitle.
 */
package com.pribero.boqueen.ui.main.tab.home;

import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class TabTitleObserver extends BaseObserver<TabTitle> {
  final HomePresenter presenter;

  TabTitleObserver(HomePresenter presenter, BaseView view) {
    super(view);

    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(TabTitle title) {
    // Called on the main thread, since the presenter observes on AndroidSchedulers.mainThread().
    presenter.view.showTabTitle(title);
  }
}

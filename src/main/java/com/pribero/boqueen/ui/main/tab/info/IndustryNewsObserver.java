/*
 * Receives one page of industry news and hands it to the view. It first passes the trade list
 * through onDataLoaded, then the page count through setPageCount.
 */
package com.pribero.boqueen.ui.main.tab.info;

import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class IndustryNewsObserver extends BaseObserver<IndustryNews> {
  final IndustryNewsPresenter presenter;

  IndustryNewsObserver(IndustryNewsPresenter presenter, BaseView view,
      boolean isShowLoading) {
    // isShowLoading goes to BaseObserver. IndustryNewsPresenter always passes true.
    super(view, isShowLoading);

    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(IndustryNews news) {
    ((IndustryNewsContract.IndustryNewsView) presenter.view).onDataLoaded(news.getTrade_list());
    ((IndustryNewsContract.IndustryNewsView) presenter.view).setPageCount(news.getPage_count());
  }
}

/*
 * Delivers a page of official events to the presenter's view. On success it first passes the event
 * list to onDataLoaded, then the page count to setPageCount. The showError flag goes unchanged to
 * BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.official;

import com.pribero.boqueen.bean.OfficialEvent;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

final class EventSubscriber extends BaseObserver<OfficialEvent> {
  final OfficialPresenter presenter;

  EventSubscriber(OfficialPresenter presenter, BaseView view, boolean showError) {
    super(view, showError);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(OfficialEvent t) {
    presenter.view.onDataLoaded(t.getActivity_list());
    presenter.view.setPageCount(t.getPage_count());
  }
}

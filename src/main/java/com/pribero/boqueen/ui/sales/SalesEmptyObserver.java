/*
 * When the observed request succeeds with empty data, casts the presenter's view to
 * SalesProductContract.View and calls navigateToInfo. Any other view type throws
 * ClassCastException.
 */
package com.pribero.boqueen.ui.sales;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SalesEmptyObserver extends BaseObserver<EmptyData> {
  final SalesPresenter presenter;

  SalesEmptyObserver(SalesPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(EmptyData data) {
    ((SalesProductContract.View) presenter.view).navigateToInfo();
  }
}

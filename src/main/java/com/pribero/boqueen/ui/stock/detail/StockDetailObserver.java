/*
 * Handles a successful stock record response by handing the whole StockRecord to the presenter's
 * view.
 */
package com.pribero.boqueen.ui.stock.detail;

import com.pribero.boqueen.bean.StockRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class StockDetailObserver extends BaseObserver<StockRecord> {

    final StockDetailPresenterImpl presenter;

    StockDetailObserver(StockDetailPresenterImpl presenter, BaseView view, boolean showProgress) {
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StockRecord bean) {
        // Passes the bean unchanged; unlike the stock list observer, it does not set a page count
        // or a total here.
        presenter.view.showRecord(bean);
    }
}

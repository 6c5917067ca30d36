/*
 * Pairs the stock detail view, which displays a whole StockRecord response, with a presenter that
 * loads records from a request body.
 */
package com.pribero.boqueen.ui.stock.detail;

import com.pribero.boqueen.bean.StockRecord;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface StockDetailContract {
    interface StockDetailView extends BaseDetailView<StockDetailPresenter> {
        /**
         * Takes the full response bean rather than a list, so the view decides how to split out
         * rows and paging.
         */
        void showRecord(StockRecord bean);
    }

    interface StockDetailPresenter extends BaseModel {
        void loadRecords(RequestBody requestBody);

    }
}

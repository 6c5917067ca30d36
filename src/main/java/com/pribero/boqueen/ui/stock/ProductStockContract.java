/*
 * Pairs the stock list view, which also shows a total amount, with a presenter that loads stock
 * from a request body.
 */
package com.pribero.boqueen.ui.stock;

import com.pribero.boqueen.bean.ProductStock;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * 1、库存
 */
public interface ProductStockContract {

    interface ProductStockView extends BaseListView<ProductStockPresenter, ProductStock.StockInfo> {
        /**
         * Receives the already formatted total amount string from the response.
         */
        void showTotalAmount(String amount);
    }

    interface ProductStockPresenter extends BaseModel {
        void loadStock(RequestBody requestBody);
    }
}

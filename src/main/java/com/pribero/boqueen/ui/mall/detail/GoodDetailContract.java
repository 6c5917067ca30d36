/*
 * Pairs the product detail screen with its presenter: both presenter calls take a request body the
 * view has already built, and the results come back through showDetails and onAddSuccess.
 */
package com.pribero.boqueen.ui.mall.detail;

import com.pribero.boqueen.bean.GoodDetails;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Product detail: the presenter loads one product and adds it to the cart; the view shows the
 * product and hears of a successful add.
 */
public interface GoodDetailContract {

    interface GoodDetailPresenter extends BaseModel {

        void loadDetail(RequestBody body);

        void addToCart(RequestBody body);
    }

    interface GoodDetailView extends BaseView<GoodDetailPresenter> {

        void showDetails(GoodDetails data);

        void onAddSuccess();
    }
}

/*
 * Contract between CartFragment and CartPresenter. The view sends request bodies through
 * Presenter, and the presenter reports back through showCart with the loaded cart or through
 * onDeleteSuccess once a removal has finished.
 */
package com.pribero.boqueen.ui.mall.cart;

import com.pribero.boqueen.bean.CartList;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * The cart tab: the presenter loads the store's cart and takes a product out of it.
 */
public interface CartContract {

    interface Presenter extends BaseModel {
        void loadCart(RequestBody body);

        void deleteCart(RequestBody body);
    }

    interface View extends BaseView<Presenter> {
        void showCart(CartList data);

        void onDeleteSuccess();
    }
}

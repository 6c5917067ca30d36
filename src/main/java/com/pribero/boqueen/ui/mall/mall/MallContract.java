/*
 * Pairs the mall screen's presenter and view: the presenter loads the product index, and the view
 * receives it as a MallProduct through showProducts.
 */
package com.pribero.boqueen.ui.mall.mall;

import com.pribero.boqueen.bean.MallProduct;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

public interface MallContract {

    interface MallPresenter extends BaseModel {

        void loadProducts();

    }

    interface MallView extends BaseView<MallPresenter> {

        void showProducts(MallProduct data);

    }

}

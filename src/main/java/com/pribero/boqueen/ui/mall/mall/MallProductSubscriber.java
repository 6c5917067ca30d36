/*
 * Passes each successful mall-index response unchanged to the presenter's view through
 * showProducts, using the BaseObserver constructor that takes no dialog flag.
 */
package com.pribero.boqueen.ui.mall.mall;

import com.pribero.boqueen.bean.MallProduct;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MallProductSubscriber extends BaseObserver<MallProduct> {

    final MallPresenterImpl presenter;

    MallProductSubscriber(MallPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MallProduct t) {
        presenter.view.showProducts(t);
    }
}

/*
 * Receives the product-detail response and passes the GoodDetails object, unchanged, to the
 * presenter's view through showDetails; any other handling is inherited from BaseObserver.
 */
package com.pribero.boqueen.ui.mall.detail;

import com.pribero.boqueen.bean.GoodDetails;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class GoodDetailsSubscriber extends BaseObserver<GoodDetails> {

    final GoodDetailPresenterImpl presenter;

    GoodDetailsSubscriber(GoodDetailPresenterImpl presenter, BaseView view, boolean isShowDialog) {
        super(view, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(GoodDetails t) {
        presenter.view.showDetails(t);
    }
}

/*
 * Receives the add-to-cart response and, on success, calls onAddSuccess on the presenter's view;
 * the EmptyData payload itself is ignored.
 */
package com.pribero.boqueen.ui.mall.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyResultSubscriber extends BaseObserver<EmptyData> {

    final GoodDetailPresenterImpl presenter;

    EmptyResultSubscriber(GoodDetailPresenterImpl presenter, BaseView view, boolean isShowDialog) {
        super(view, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData t) {
        presenter.view.onAddSuccess();
    }
}

/*
 * Receives the reply to the add-to-cart request from MallProductPresenter.addProduct, passing a
 * reply whose code equals SUCCESS_CODE on to BaseObserver and otherwise showing the server message
 * through the view.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import android.text.TextUtils;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 添加产品收集
 */

class EmptyResultSubscriber extends BaseObserver<EmptyData> {
    final MallProductPresenter presenter;

    EmptyResultSubscriber(MallProductPresenter mallProductPresenter, BaseView baseView, boolean isDialog) {
        super(baseView, isDialog);
        this.presenter=mallProductPresenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.showSuccess();
    }

    /**
     * A refusal is only reported, so the product list stays in place.
     */
    @Override
    public void onNext(BaseData<EmptyData> result) {
        // TextUtils.equals treats a null code as unequal, so a reply without a code takes the
        // error branch.
        if (TextUtils.equals(result.getCode(), SUCCESS_CODE)) {
            super.onNext(result);
        } else {
            presenter.view.showError(result.getMsg());
        }
    }
}

/*
 * Receives the result of the modify call and, on success, tells the presenter's view that the
 * modification went through.
 */
package com.pribero.boqueen.ui.member.center.modify;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ModifySubscriber extends BaseObserver<EmptyData> {
    final ModifyPresenterImpl presenter;

    ModifySubscriber(ModifyPresenterImpl paramModifyPresenterImpl, BaseView paramBaseView) {
        super(paramBaseView);
        this.presenter = paramModifyPresenterImpl;
    }

    /**
     * Reaches the view through the presenter's view field, and the EmptyData payload itself is
     * never read.
     */
    @Override
    protected void onSuccess(EmptyData paramEmptyData) {
        ((MemberModifyContract.ModifyView) this.presenter.view).onModifySuccess();
    }
}

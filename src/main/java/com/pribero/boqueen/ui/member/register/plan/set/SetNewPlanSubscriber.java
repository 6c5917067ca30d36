/*
 * Tells the view that plan creation succeeded when BaseObserver calls onSuccess.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SetNewPlanSubscriber extends BaseObserver<EmptyData> {

    final SetNewPlanPresenterImpl presenter;

    SetNewPlanSubscriber(SetNewPlanPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        // The EmptyData payload is not read.
        presenter.view.onCreateSuccess();
    }

}

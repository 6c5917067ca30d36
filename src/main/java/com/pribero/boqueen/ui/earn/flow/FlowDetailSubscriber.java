/*
 * Receives the order-detail response started by FlowDetailPresenter and, on success, hands the
 * EarnOrderDetail to the presenter's view. The view and loading flag go to BaseObserver unchanged.
 */
package com.pribero.boqueen.ui.earn.flow;

import com.pribero.boqueen.bean.EarnOrderDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class FlowDetailSubscriber extends BaseObserver<EarnOrderDetail> {
    final FlowDetailPresenter target;

    FlowDetailSubscriber(FlowDetailPresenter target, BaseView view, boolean loading) {
        super(view, loading);
        this.target = target;
    }

    @Override
    protected void onSuccess(EarnOrderDetail earnOrderDetail) {
        // Reaches the view through the presenter's field rather than through the constructor
        // argument; both come from the same presenter call.
        target.view.showDetail(earnOrderDetail);
    }
}

/*
 * Feeds the prize-list response to the view: the items go to onDataLoaded and the total page count
 * goes to setPageCount, both through the presenter's view field.
 */
package com.pribero.boqueen.ui.user.award;

import com.pribero.boqueen.bean.WheelAward;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AwardSubscriber extends BaseObserver<WheelAward> {
    final AwardPresenterImpl presenter;

    AwardSubscriber(AwardPresenterImpl presenter, BaseView baseView, boolean isShowProgressbar) {
        super(baseView, isShowProgressbar);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(WheelAward data) {
        presenter.view.onDataLoaded(data.getPrize_list());
        presenter.view.setPageCount(data.getPage_count());
    }
}

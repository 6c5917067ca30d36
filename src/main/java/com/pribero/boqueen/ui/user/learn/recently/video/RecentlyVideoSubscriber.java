/*
 * Receives the recently learned video response and feeds it to the presenter's view.
 */
package com.pribero.boqueen.ui.user.learn.recently.video;

import com.pribero.boqueen.bean.RecentlyLearnVideoInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RecentlyVideoSubscriber extends BaseObserver<RecentlyLearnVideoInfo> {

    final RecentlyVideoPresenterImpl presenter;

    RecentlyVideoSubscriber(RecentlyVideoPresenterImpl presenter, BaseView baseView, boolean isShow) {
        super(baseView, isShow);

        this.presenter = presenter;
    }

    /**
     * Sends the page's items to onDataLoaded and then its page count, both taken from the same
     * response.
     */
    @Override
    protected void onSuccess(RecentlyLearnVideoInfo result) {
        presenter.view.onDataLoaded(result.getVideoInfoList());
        presenter.view.setPageCount(result.getPage_count());
    }
}

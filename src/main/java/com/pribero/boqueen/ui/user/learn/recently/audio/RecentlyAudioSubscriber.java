/*
 * Receives the recently learned audio response and feeds it to the presenter's view.
 */
package com.pribero.boqueen.ui.user.learn.recently.audio;

import com.pribero.boqueen.bean.RecentlyLearnAudioInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class RecentlyAudioSubscriber extends BaseObserver<RecentlyLearnAudioInfo> {

    final RecentlyAudioPresenterImpl presenter;

    RecentlyAudioSubscriber(RecentlyAudioPresenterImpl presenter, BaseView baseView, boolean isShow) {
        super(baseView, isShow);

        this.presenter = presenter;
    }

    /**
     * Hands the page's items to onDataLoaded before setting the page count. It reaches the view
     * through the presenter rather than through the BaseView given to the superclass.
     */
    @Override
    protected void onSuccess(RecentlyLearnAudioInfo result) {
        presenter.view.onDataLoaded(result.getAudioInfoList());
        presenter.view.setPageCount(result.getPage_count());
    }
}

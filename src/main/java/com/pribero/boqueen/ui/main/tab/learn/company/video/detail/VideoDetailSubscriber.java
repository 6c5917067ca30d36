package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import com.pribero.boqueen.bean.CorporateVideoDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * On success it forwards the detail to the presenter's view, which must be a
 * VideoDetailContract.View or the cast fails.
 */
class VideoDetailSubscriber extends BaseObserver<CorporateVideoDetail> {

    final VideoDetailPresenter presenter;

    VideoDetailSubscriber(VideoDetailPresenter presenter, BaseView view, boolean showError) {
        super(view, showError);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CorporateVideoDetail detail) {
        presenter.view.showDetail(detail);
    }
}

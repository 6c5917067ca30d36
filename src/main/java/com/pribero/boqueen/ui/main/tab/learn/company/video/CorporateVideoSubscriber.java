package com.pribero.boqueen.ui.main.tab.learn.company.video;

import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Passes showError to the base observer. On success it hands the page to the presenter's view,
 * which must implement View or the cast fails.
 */
class CorporateVideoSubscriber extends BaseObserver<CorporateVideo> {

    final CorporateVideoPresenter presenter;

    CorporateVideoSubscriber(CorporateVideoPresenter presenter, BaseView view, boolean showError) {
        super(view, showError);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CorporateVideo videos) {
        presenter.view.showVideos(videos);
    }
}

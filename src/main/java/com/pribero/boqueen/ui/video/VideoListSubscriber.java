/*
 * Takes a successful course-list reply and hands it to the presenter's view.
 */
package com.pribero.boqueen.ui.video;

import com.pribero.boqueen.bean.VideoListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VideoListSubscriber extends BaseObserver<VideoListInfo> {

    final VideoCoursePresenter presenter;

    VideoListSubscriber(VideoCoursePresenter presenter, BaseView view,
                        boolean showProgress) {
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VideoListInfo data) {
        // Items reach the view first, then the page count. The view is read through the presenter,
        // not held here.
        presenter.view.onDataLoaded(data.getTechnique());
        presenter.view.setPageCount(data.getPage_count());
    }
}

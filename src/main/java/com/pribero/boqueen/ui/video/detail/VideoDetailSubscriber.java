/*
 * Passes a successful course-detail reply to the presenter's view for display.
 */
package com.pribero.boqueen.ui.video.detail;

import com.pribero.boqueen.bean.VideoCourseDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class VideoDetailSubscriber extends BaseObserver<VideoCourseDetail> {

    final VideoDetailPresenter presenter;

    VideoDetailSubscriber(VideoDetailPresenter presenter, BaseView view,
                          boolean showProgress) {
        super(view, showProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(VideoCourseDetail data) {
        // Only the success path is overridden here. Every other callback keeps BaseObserver's
        // behaviour for the progress flag given at construction.
        presenter.view.showDetail(data);
    }
}

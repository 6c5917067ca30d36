/*
 * Receives a page of special courses from the list request and passes its course list, then its
 * total page count, to the presenter's view.
 */
package com.pribero.boqueen.ui.video.play;

import com.pribero.boqueen.bean.SpecialCourseInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CourseListObserver extends BaseObserver<SpecialCourseInfo> {
    final VideoPlayPresenterImpl presenter;

    CourseListObserver(VideoPlayPresenterImpl presenter, BaseView baseView, boolean showLoading) {
        super(baseView, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(SpecialCourseInfo data) {
        presenter.view.onDataLoaded(data.getSpecial_courses());
        presenter.view.setPageCount(data.getPage_count());
    }
}

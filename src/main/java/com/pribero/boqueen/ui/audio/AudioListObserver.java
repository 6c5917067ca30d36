/*
 * On success, passes the list's boutique courses to the view, then its page count. The view and
 * the showLoading flag go to the base observer.
 */
package com.pribero.boqueen.ui.audio;

import com.pribero.boqueen.bean.AudioListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AudioListObserver extends BaseObserver<AudioListInfo> {
    final AudioCoursePresenterImpl presenter;

    AudioListObserver(AudioCoursePresenterImpl audioCoursePresenterImpl, BaseView baseView, boolean showLoading) {
        super(baseView, showLoading);
        presenter = audioCoursePresenterImpl;
    }

    @Override
    protected void onSuccess(AudioListInfo audioListInfo) {
        presenter.view.onDataLoaded(audioListInfo.getBoutique());
        presenter.view.setPageCount(audioListInfo.getPage_count());
    }
}

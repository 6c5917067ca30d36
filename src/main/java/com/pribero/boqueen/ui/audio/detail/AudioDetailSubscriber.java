/*
 * Receives the audio course detail response and, on success, passes the AudioCourseDetail to the
 * presenter's view through showAudioDetail; the isShowMsg flag goes unchanged to BaseObserver.
 */
package com.pribero.boqueen.ui.audio.detail;

import com.pribero.boqueen.bean.AudioCourseDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AudioDetailSubscriber extends BaseObserver<AudioCourseDetail> {
    final AudioDetailPresenter presenter;

    AudioDetailSubscriber(AudioDetailPresenter presenter, BaseView baseView, boolean isShowMsg) {
        super(baseView,isShowMsg);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AudioCourseDetail o) {
        presenter.view.showAudioDetail(o);
    }
}

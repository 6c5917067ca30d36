/*
 * Pairs the audio detail view, which receives the loaded course detail and a collect confirmation,
 * with the presenter API that sends load, collect and like requests as prepared request bodies.
 */
package com.pribero.boqueen.ui.audio.detail;

import com.pribero.boqueen.bean.AudioCourseDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AudioDetailContract {
    interface AudioDetailViewApi extends BaseView<AudioDetailPresenterApi> {
        void showAudioDetail(AudioCourseDetail audioDetailData);
        void onCollectSuccess();
    }

    interface AudioDetailPresenterApi extends BaseModel {
        void loadAudioDetail(RequestBody requestBody);
        void collectAudio(RequestBody requestBody);
        void likeAudio(RequestBody requestBody);
    }
}

/*
 * Pairs the recently learned audio list view, whose items are AudioCourseInfo, with a presenter
 * interface whose single call loads one page from a request body.
 */
package com.pribero.boqueen.ui.user.learn.recently.audio;

import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface RecentlyAudioContract {

    interface AudioListView extends BaseListView<RecentlyAudioPresenter, AudioCourseInfo> {
    }

    interface RecentlyAudioPresenter extends BaseModel {
        void loadRecentAudio(RequestBody pageParams);
    }
}

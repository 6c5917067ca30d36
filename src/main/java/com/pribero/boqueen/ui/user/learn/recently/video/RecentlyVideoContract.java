/*
 * Pairs a list view of VideoCourseInfo items with a presenter interface whose one call loads a
 * page of recently learned videos from a request body.
 */
package com.pribero.boqueen.ui.user.learn.recently.video;

import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface RecentlyVideoContract {

    interface VideoListView extends BaseListView<RecentlyVideoPresenter, VideoCourseInfo> {
    }

    interface RecentlyVideoPresenter extends BaseModel {
        void loadRecentVideo(RequestBody pageParams);
    }
}

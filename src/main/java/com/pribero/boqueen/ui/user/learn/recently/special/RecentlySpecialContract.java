/*
 * Pairs a list view of VideoCourseInfo items with a presenter interface whose single call loads
 * one page of recent videos from a request body.
 */
package com.pribero.boqueen.ui.user.learn.recently.special;

import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface RecentlySpecialContract {

    interface VideoListView extends BaseListView<RecentlySpecialPresenter, VideoCourseInfo> {
    }

    interface RecentlySpecialPresenter extends BaseModel {
        void loadRecentVideo(RequestBody pageParams);
    }
}

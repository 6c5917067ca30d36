/*
 * Pairs the detail presenter, which takes a JSON body holding the video id, with the view that
 * receives the detail response carrying the play URL and related videos.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import com.pribero.boqueen.bean.CorporateVideoDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface VideoDetailContract {

    interface Presenter extends BaseModel {

        void loadDetail(RequestBody body);
    }

    interface View extends BaseView<VideoDetailContract.Presenter> {

        void showDetail(CorporateVideoDetail detail);
    }
}

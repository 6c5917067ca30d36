/*
 * Pairs the list screen's presenter, which takes a JSON request body for one page, with the view
 * that receives the parsed page of videos.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video;

import com.pribero.boqueen.bean.CorporateVideo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CorporateVideoContract {

    interface Presenter extends BaseModel {

        void loadVideos(RequestBody body);
    }

    interface View extends BaseView<CorporateVideoContract.Presenter> {

        void showVideos(CorporateVideo video);
    }
}

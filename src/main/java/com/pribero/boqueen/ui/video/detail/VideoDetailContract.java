/*
 * Declares the detail screen's roles: a presenter that loads one course's detail and records
 * learning from request bodies, and a view that displays the loaded detail.
 */
package com.pribero.boqueen.ui.video.detail;

import com.pribero.boqueen.bean.VideoCourseDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface VideoDetailContract {

    interface Presenter extends BaseModel {
        void loadDetail(RequestBody requestBody);

        void recordLearning(RequestBody requestBody);
    }

    interface View extends BaseView<Presenter> {
        void showDetail(VideoCourseDetail course);
    }
}

/*
 * Pairs the course list's roles: a presenter that fetches courses from a request body, and a list
 * view that receives VideoCourseInfo items.
 */
package com.pribero.boqueen.ui.video;

import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface VideoCourseContract {

    interface Presenter extends BaseModel {
        void loadCourses(RequestBody body);
    }

    interface View extends BaseListView<Presenter, VideoCourseInfo> {

    }
}

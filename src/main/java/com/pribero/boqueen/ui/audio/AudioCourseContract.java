/*
 * Pairs a course list view, which receives AudioCourseInfo items through BaseListView, with a
 * presenter whose loadCourses takes a request body.
 */
package com.pribero.boqueen.ui.audio;

import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface AudioCourseContract {

    interface AudioCourseView extends BaseListView<AudioCoursePresenter, AudioCourseInfo> {
    }

    interface AudioCoursePresenter extends BaseModel {
        void loadCourses(RequestBody requestBody);
    }
}

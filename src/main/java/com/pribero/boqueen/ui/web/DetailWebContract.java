/*
 * Pairs the web detail screen with a presenter whose only call, postLearningTime, submits a
 * prepared learning-time request body.
 */
package com.pribero.boqueen.ui.web;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface DetailWebContract {
    interface Presenter extends BaseModel {
        void postLearningTime(RequestBody requestBody);
    }

    interface View extends BaseView<Presenter> {

    }
}

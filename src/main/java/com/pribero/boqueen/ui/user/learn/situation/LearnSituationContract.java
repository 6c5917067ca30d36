/*
 * Pairs the learning-situation screen with its data source. The Model sends a request body to
 * fetch statistics, and the View receives the resulting SituationInfo to display.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import com.pribero.boqueen.bean.SituationInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface LearnSituationContract {

    interface Model extends BaseModel {
        void fetchSituation(RequestBody requestBody);
    }

    interface View extends BaseView<Model> {

        void showSituation(SituationInfo info);
    }
}

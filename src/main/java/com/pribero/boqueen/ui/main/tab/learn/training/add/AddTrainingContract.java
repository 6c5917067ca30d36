/*
 * Pairs the add-participant screen with its presenter: the view passes a request body plus the
 * participant it built to addTrainingPeople, and gets that same participant back through
 * onAddSuccess.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AddTrainingContract {

    interface AddTrainingView
            extends
            BaseView<AddTrainingPresenter> {

        void onAddSuccess(TrainPhoneInfo info);
    }

    interface AddTrainingPresenter
            extends
            BaseModel {

        void addTrainingPeople(RequestBody body, TrainPhoneInfo peopleInfo);
    }
}

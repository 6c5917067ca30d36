/*
 * Pairs the training-notice list screen with its loader: the view is a BaseListView of TrainInfo
 * items, and the model adds one loadTrainList call that takes an OkHttp request body.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface TrainingNoticeContract {
    interface TrainingNoticeView extends BaseListView<TrainingNoticeModel, TrainNotice.TrainInfo> {
    }

    interface TrainingNoticeModel extends BaseModel {
        void loadTrainList(RequestBody body);
    }
}

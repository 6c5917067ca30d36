/*
 * Turns the joined-people reply of loadTrainPeople into a call to the view's onTrainPeopleLoaded,
 * passing an applicable flag, the people list and an expiry text.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.text.TextUtils;

import com.pribero.boqueen.bean.TrainPeople;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

class TrainPeopleObserver extends BaseObserver<TrainPeople> {
  final TrainingPayPresenterImpl presenter;

  TrainPeopleObserver(TrainingPayPresenterImpl presenter,
      BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(TrainPeople trainPeople) {
    List<TrainPhoneInfo> peopleList = trainPeople.getJoin_info();
    // A null join_info list means no callback at all, so the view keeps its earlier state.
    if (peopleList != null) {
      // applicable is true unless exist_orders equals "1". TextUtils.equals is null-safe, so "1"
      // gives false, while "0" or null give true.
      presenter.view.onTrainPeopleLoaded(!TextUtils.equals(trainPeople.getExist_orders(), "1"), peopleList, trainPeople.getExpire_time_desc());
    }
  }
}

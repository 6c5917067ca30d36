/*
 * Fetches learning statistics for the situation screen and passes the parsed result back to the
 * view through SituationObserver.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LearnSituationPresenter extends BasePresenter<LearnSituationContract.View>
    implements LearnSituationContract.Model {

  public LearnSituationPresenter(LearnSituationContract.View view) {
    super(view);
  }

  @Override
  public void fetchSituation(RequestBody requestBody) {
    // The call runs on the io scheduler and is observed on the Android main thread, so the
    // observer can update views. It goes through view.bindLifecycle() before subscribing.
    createTertiaryApi()
            .getLearningStatistics(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new SituationObserver(this, view));
  }
}

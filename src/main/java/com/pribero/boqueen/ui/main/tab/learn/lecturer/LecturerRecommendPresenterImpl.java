/*
 * Presenter that fetches the recommended lecturer list and feeds the result to the view through
 * LecturerRecommendSubscriber.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class LecturerRecommendPresenterImpl extends
    BasePresenter<LecturerRecommendContract.LecturerRecommendView>
    implements LecturerRecommendContract.LecturerRecommendPresenter {

  LecturerRecommendPresenterImpl(
      LecturerRecommendContract.LecturerRecommendView view) {
    super(view);
  }

  @Override
  public void requestLecturers(RequestBody body) {
    // The request runs on the io scheduler, delivers on the main thread and is bound to the view's
    // lifecycle; true is handed to the base observer as its showDialog flag.
    createPrimaryApi().getLecturerList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new LecturerRecommendSubscriber(this, view, true));
  }
}

/*
 * Fetches every province from the primary API on the IO scheduler and delivers the result on the
 * main thread to a ProvinceCallback. Binding through the view's lifecycle ties the subscription to
 * the screen.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TrainAreaPresenter
    extends BasePresenter<TrainAreaContract.View>
    implements TrainAreaContract.Presenter {
  TrainAreaPresenter(TrainAreaContract.View view) {
    super(view);
  }

  @Override public void loadAreas() {
    createPrimaryApi().getAllProvince()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle()).subscribe(new ProvinceCallback(this, view));
  }
}

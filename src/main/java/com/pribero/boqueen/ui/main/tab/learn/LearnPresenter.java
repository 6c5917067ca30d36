/*
 * Presenter for the learning tab that starts two independent requests, each with its own observer.
 * loadLearnCenter reads the primary API's learning-center index, and loadTabTitles reads the
 * tertiary API's lecturer audio categories. Both do the network work on the io scheduler, deliver
 * on the Android main thread, and pass through the view's bindLifecycle converter before
 * subscribing.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LearnPresenter
		extends BasePresenter<LearnCenterContract.LearnCenterView>
		implements LearnCenterContract.LearnCenterPresenter {

	LearnPresenter(LearnCenterContract.LearnCenterView learnContractView) {
		super(learnContractView);
	}

	@Override
	public void loadLearnCenter() {
		createPrimaryApi().learningCenterIndex()
		   .subscribeOn(Schedulers.io())
		   .observeOn(AndroidSchedulers.mainThread())
		   .as(view.bindLifecycle())
		   .subscribe(new LearnCenterObserver(this, view));
	}

	@Override
	public void loadTabTitles() {
		createTertiaryApi().getLecturerAudioCategory()
		   .subscribeOn(Schedulers.io())
		   .observeOn(AndroidSchedulers.mainThread())
		   .as(view.bindLifecycle())
		   .subscribe(new LearnTabTitleObserver(this, view));
	}
}

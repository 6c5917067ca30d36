/*
 * Fetches one page of recently learned audio and sends the reply through RecentlyAudioSubscriber
 * back into the view.
 */
package com.pribero.boqueen.ui.user.learn.recently.audio;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class RecentlyAudioPresenterImpl extends BasePresenter<RecentlyAudioContract.AudioListView> implements RecentlyAudioContract.RecentlyAudioPresenter {

    public RecentlyAudioPresenterImpl(RecentlyAudioContract.AudioListView view) {
        super(view);
    }

    @Override
    public void loadRecentAudio(RequestBody pageParams) {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so onSuccess may update the view. bindLifecycle ties the subscription to the
        // view.
        createTertiaryApi().getRecentlyLearnAudios(pageParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new RecentlyAudioSubscriber(this, view, true));
    }
}

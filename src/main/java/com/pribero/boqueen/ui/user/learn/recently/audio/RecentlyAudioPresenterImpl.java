package com.pribero.boqueen.ui.user.learn.recently.audio;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class RecentlyAudioPresenterImpl extends BasePresenter<RecentlyAudioContract.AudioListView> implements RecentlyAudioContract.RecentlyAudioPresenter {

    public RecentlyAudioPresenterImpl(RecentlyAudioContract.AudioListView view) {
        super(view);
    }

    @Override
    public void loadRecentAudio(RequestBody pageParams) {
        // Results reach the view through RecentlyAudioSubscriber, created with isShow true. The
        // chain is tied to view.bindLifecycle().
        createTertiaryApi().getRecentlyLearnAudio(pageParams)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new RecentlyAudioSubscriber(this, view, true));
    }
}

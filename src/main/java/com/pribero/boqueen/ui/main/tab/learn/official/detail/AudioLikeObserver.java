/*
 * Handles a like request. On success it passes the captured row index to onAudioLiked, which flips
 * that row's like flag and count locally; the reply body is not read. presenter.view must
 * implement OfficialDetailView.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;

class AudioLikeObserver extends BaseObserver<EmptyData> {

    final OfficialDetailPresenterImpl presenter;
    final int position;

    AudioLikeObserver(OfficialDetailPresenterImpl presenter, BaseView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        ((OfficialDetailView)presenter.view).onAudioLiked(position);
    }
}

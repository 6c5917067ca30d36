/*
 * Handles a play-record request. On success it reports back to the view's onAudioPlayRecorded with
 * the row index captured when the request was built, which is the activity's playingPosition at
 * that moment.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;

class AudioPlayObserver extends BaseObserver<EmptyData> {

    final OfficialDetailPresenterImpl presenter;
    final int position;

    AudioPlayObserver(OfficialDetailPresenterImpl presenter, BaseView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        ((OfficialDetailView)presenter.view).onAudioPlayRecorded(position);
    }
}

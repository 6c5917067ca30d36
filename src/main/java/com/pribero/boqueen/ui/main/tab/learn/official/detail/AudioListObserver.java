/*
 * On success, hands the fetched ColumnAudio page to the view's showAudioList, which either appends
 * it or replaces the rows, depending on the activity's isRefreshing flag.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.ColumnAudio;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;

class AudioListObserver extends BaseObserver<ColumnAudio> {

    final OfficialDetailPresenterImpl presenter;

    AudioListObserver(OfficialDetailPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ColumnAudio data) {
        ((OfficialDetailView)presenter.view).showAudioList(data);
    }
}

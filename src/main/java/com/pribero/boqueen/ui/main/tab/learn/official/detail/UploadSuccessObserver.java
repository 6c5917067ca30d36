/*
 * On a successful upload, tells the detail view, which dismisses its loading indicator and reloads
 * the audio list from page 1. No position is carried, because an upload adds a row rather than
 * changing one.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailContract.OfficialDetailView;

class UploadSuccessObserver extends BaseObserver<EmptyData> {

    final OfficialDetailPresenterImpl presenter;

    UploadSuccessObserver(OfficialDetailPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        ((OfficialDetailView)presenter.view).onUploadSuccess();
    }
}

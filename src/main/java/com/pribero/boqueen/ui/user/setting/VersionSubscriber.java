/*
 * Passes a successful version response straight to the settings view's showPublishVersion, which
 * also dismisses the loading shown when the check began. A null item only dismisses the loading.
 */
package com.pribero.boqueen.ui.user.setting;

import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Description: 版本订阅类
 */
class VersionSubscriber extends BaseObserver<PublishVersion> {

    final UserSettingPresenter presenter;

    VersionSubscriber(UserSettingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PublishVersion item) {
        presenter.view.showPublishVersion(item);
    }
}

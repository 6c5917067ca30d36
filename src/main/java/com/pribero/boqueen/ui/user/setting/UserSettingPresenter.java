package com.pribero.boqueen.ui.user.setting;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

/**
 * Description: 设置中介者
 */
public class UserSettingPresenter extends BasePresenter<UserSettingContract.View2> implements UserSettingContract.Presenter {

    UserSettingPresenter(UserSettingContract.View2 view) {
        super(view);
    }

    @Override
    public void checkVersion() {
        createPrimaryApi()
                .getPublishVersion()
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new VersionSubscriber(this, view));
    }
}

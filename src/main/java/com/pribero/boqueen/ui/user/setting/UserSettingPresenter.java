/*
 * Fetches the published version log and hands it to VersionSubscriber, which passes it on to the
 * settings view.
 */
package com.pribero.boqueen.ui.user.setting;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

/**
 * Description: 设置中介者
 */
public class UserSettingPresenter extends BasePresenter<UserSettingContract.View> implements UserSettingContract.Presenter {

    UserSettingPresenter(UserSettingContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion() {
        // The request runs on an IO thread and is observed on the main thread, because the result
        // updates dialogs and text.
        createPrimaryApi()
                .getPublishLog()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new VersionSubscriber(this, view));
    }
}

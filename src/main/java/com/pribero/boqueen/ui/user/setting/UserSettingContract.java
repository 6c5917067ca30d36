/*
 * Pairs the settings screen with its presenter. The presenter's checkVersion fetches the published
 * release, and the view receives it through showPublishVersion.
 */
package com.pribero.boqueen.ui.user.setting;

import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Description: 设置模型
 */
public interface UserSettingContract {

    interface Presenter extends BaseModel {

        void checkVersion();
    }

    interface View extends BaseView<Presenter> {

        void showPublishVersion(PublishVersion version);
    }
}

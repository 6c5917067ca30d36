/*
 * Declares the home tab's two sides: HomeView receives home data, a publish version and tab
 * titles, while HomePresenter issues three requests, of which only the store-info request takes a
 * body.
 */
package com.pribero.boqueen.ui.main.tab.home;

import com.pribero.boqueen.bean.HomeInfo;
import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Home tab contract: HomeFragment implements HomeView and holds a HomePresenter, created as
 * the HomePresenter class.
 */
public interface HomeContract {

    interface HomeView extends BaseView<HomePresenter> {
        void showHomeInfo(HomeInfo homeInfo);
        void showVersion(PublishVersion version);
        void showTabTitle(TabTitle tabTitle);
    }

    interface HomePresenter extends BaseModel {
        void loadPublishVersion();
        void loadTabTitle();
        /**
         * HomeFragment builds this body as a JSON object holding store_id.
         */
        void requestStoreInfo(RequestBody requestBody);
    }
}

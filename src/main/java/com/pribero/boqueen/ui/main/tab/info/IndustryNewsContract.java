/*
 * Pairs the industry news list view with the presenter API that loads its pages.
 */
package com.pribero.boqueen.ui.main.tab.info;

import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

// 行业资讯
public interface IndustryNewsContract {
    /**
     * A list view typed to this presenter API and to IndustryNewsInfo items.
     */
    interface IndustryNewsView extends BaseListView<IndustryNewsPresenterApi, IndustryNews.IndustryNewsInfo> {
    }

    interface IndustryNewsPresenterApi extends BaseModel {
        /**
         * IndustryNewsPresenter passes the body to getTradeInfoList as it stands.
         */
        void loadIndustryNews(RequestBody requestBody);
    }
}

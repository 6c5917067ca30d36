/*
 * Couples a paged list view of IndustryNewsInfo items with a presenter whose single call loads
 * industry news from a RequestBody.
 */
package com.pribero.boqueen.ui.main.tab.learn.industry;

import com.pribero.boqueen.bean.IndustryNews;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface IndustryNewsContract {

    interface View extends BaseListView<Presenter, IndustryNews.IndustryNewsInfo> {

    }

    interface Presenter extends BaseModel {
        void loadIndustryNews(RequestBody body);
    }
}

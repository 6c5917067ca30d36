/*
 * Defines the home search pair: the presenter takes a request body for a course search, and the
 * view receives the HomeSearchInfo result to display.
 */
package com.pribero.boqueen.ui.search.home;

import com.pribero.boqueen.bean.HomeSearchInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface HomeSearchContract {

    interface View extends BaseView<Presenter> {

        void showSearchResult(HomeSearchInfo data);
    }

    interface Presenter extends BaseModel {

        void searchCourses(RequestBody body);
    }

}

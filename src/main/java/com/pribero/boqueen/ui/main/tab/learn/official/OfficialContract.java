/*
 * Pairs the official events list screen with a presenter that fetches events from a request body.
 * The screen gets BaseListView's list callbacks.
 */
package com.pribero.boqueen.ui.main.tab.learn.official;

import com.pribero.boqueen.bean.OfficialEventInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface OfficialContract {

  interface View extends BaseListView<Presenter, OfficialEventInfo> {

  }

  interface Presenter extends BaseModel {

    void getOfficialEvents(RequestBody requestBody);

  }
}

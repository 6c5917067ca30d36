/*
 * Pairs the lecturer recommend presenter, which sends the lecturer request built from a request
 * body, with a list view that receives LecturerInfo items through its base list contract.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface LecturerRecommendContract {

  interface LecturerRecommendPresenter extends BaseModel {

    void requestLecturers(RequestBody body);
  }

  interface LecturerRecommendView
      extends BaseListView<LecturerRecommendPresenter, LecturerRecommend.LecturerInfo> {
  }
}

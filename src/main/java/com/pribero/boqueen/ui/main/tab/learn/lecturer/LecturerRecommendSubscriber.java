/*
 * Observer for the lecturer list response that hands the parsed lecturers and the page count to
 * the presenter's view; everything other than success is left to BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import com.pribero.boqueen.bean.LecturerRecommend;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LecturerRecommendSubscriber extends BaseObserver<LecturerRecommend> {
  final LecturerRecommendPresenterImpl presenter;

  LecturerRecommendSubscriber(LecturerRecommendPresenterImpl presenter, BaseView view, boolean showDialog) {
    super(view, showDialog);
    this.presenter = presenter;
  }

  /**
   * The lecturer list goes to onDataLoaded before setPageCount receives the response's page count.
   */
  @Override
  protected void onSuccess(LecturerRecommend recommend) {
    ((LecturerRecommendContract.LecturerRecommendView) this.presenter.view)
        .onDataLoaded(recommend.getLecturer_list());
    ((LecturerRecommendContract.LecturerRecommendView) this.presenter.view)
        .setPageCount(recommend.getPage_count());
  }
}

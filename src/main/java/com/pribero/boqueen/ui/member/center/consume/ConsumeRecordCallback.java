/*
 * Receives the consumption record response as a BaseObserver, created with the load-request flag
 * the presenter passes, and on success forwards the record to the presenter's view.
 */
package com.pribero.boqueen.ui.member.center.consume;

import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ConsumeRecordCallback extends BaseObserver<ConsumeRecord> {
  final ConsumeRecordPresenterImpl presenter;

  ConsumeRecordCallback(ConsumeRecordPresenterImpl presenter, BaseView view, boolean isLoadRequest) {
    super(view, isLoadRequest);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ConsumeRecord consumeRecord) {
    // Runs on the main thread, because the presenter observes on it.
    presenter.view.showRecords(consumeRecord);
  }
}

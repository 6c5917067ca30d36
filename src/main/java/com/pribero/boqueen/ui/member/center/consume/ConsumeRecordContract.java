/*
 * Pairs the consumption screen's view and presenter interfaces. The view displays a ConsumeRecord
 * result, and the presenter takes a ready-made request body and fetches the records.
 */
package com.pribero.boqueen.ui.member.center.consume;

import com.pribero.boqueen.bean.ConsumeRecord;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * 消费记录contract
 */
public interface ConsumeRecordContract {

  interface ConsumeRecordView extends BaseView<ConsumeRecordPresenter>{
    void showRecords(ConsumeRecord record);
  }

  interface ConsumeRecordPresenter extends BaseModel{
    void getConsumeRecords(RequestBody body);
  }

}

package com.pribero.boqueen.ui.campaign.apply;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Links the apply screen to its presenter; View has only a success callback.
 */
public interface CampaignApplyContract {

  interface Presenter extends BaseModel {
    // 提交申请活动
    void submitApply(RequestBody body);
  }

  interface View extends BaseView<Presenter> {
    void onApplySuccess();
  }
}

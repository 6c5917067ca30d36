/*
 * Pairs the health screen's view and presenter. The presenter loads health data and submits chosen
 * conditions from prepared request bodies, and the view shows the loaded data and reacts to a
 * successful submit.
 */
package com.pribero.boqueen.ui.member.center.health;

import com.pribero.boqueen.bean.HealthData;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * 会员健康状况contract
 */
public interface MemberHealthContract {

  interface MemberHealthView extends BaseView<MemberHealthPresenter>{
    void showHealthData(HealthData data);
    void onSubmitSuccess();
  }

  interface MemberHealthPresenter extends BaseModel{
    void getHealthData(RequestBody body);
    void submitHealth(RequestBody body);
  }

}

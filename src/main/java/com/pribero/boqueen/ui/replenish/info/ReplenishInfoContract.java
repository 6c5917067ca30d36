/*
 * Links the replenish info screen with its presenter. The presenter starts its three network
 * requests from prepared request bodies. The view receives one callback for each kind of result,
 * plus a separate signal when the agency query completes.
 */
package com.pribero.boqueen.ui.replenish.info;

import com.pribero.boqueen.bean.AgencyInfo;
import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.bean.ReplenishInfoAffirm;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ReplenishInfoContract {
  interface Presenter extends BaseModel {
    void queryAgencyInfo(RequestBody body);

    void affirmReplenish(RequestBody body, AgencyOtherInfo info);

    void submitReplenish(RequestBody body);
  }

  interface View extends BaseView<Presenter> {
    void showAgencyDetail(AgencyInfo.AgencyDetail detail);

    void onQueryComplete();

    void showAffirmInfo(ReplenishInfoAffirm affirmInfo, AgencyOtherInfo otherInfo);

    void onSubmitSuccess();
  }
}

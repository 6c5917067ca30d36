/*
 * Pairs the view and presenter roles for the campaign detail screen: the presenter submits a
 * request body, and the view receives the resulting CampaignDetail to display.
 */
package com.pribero.boqueen.ui.campaign.detail;

import com.pribero.boqueen.bean.CampaignDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CampaignDetailContract {

    interface CampaignDetailView extends BaseView<CampaignDetailPresenter> {

        void showDetail(CampaignDetail detail);

    }

    interface CampaignDetailPresenter extends BaseModel {

        void submitCampaign(RequestBody body);

    }

}

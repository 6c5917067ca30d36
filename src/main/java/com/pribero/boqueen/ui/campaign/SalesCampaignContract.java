/*
 * Defines the campaign list screen. Its view is a BaseListView of CampaignInfo items, and
 * submitCampaign takes a request body that SalesCampaignPresenterImpl uses to fetch the promotion
 * list.
 */
package com.pribero.boqueen.ui.campaign;

import com.pribero.boqueen.bean.CampaignList;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface SalesCampaignContract {

    interface SalesCampaignView extends BaseListView<SalesCampaignPresenter, CampaignList.CampaignInfo> {

    }

    interface SalesCampaignPresenter extends BaseModel {

        void submitCampaign(RequestBody body);
    }
}

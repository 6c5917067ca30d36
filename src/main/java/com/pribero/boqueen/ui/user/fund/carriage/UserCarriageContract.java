/*
 * Pairs the carriage screen's view and presenter. In UserCarriagePresenter each request ends in
 * one view callback: fetchStoreInfo in showStoreInfo, requestAllinPayOrder in showFreightOrder and
 * confirmPayment in onChargeSuccess.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import com.pribero.boqueen.bean.AllinPayFreightBean;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface UserCarriageContract {
	interface View extends BaseView<Presenter> {
		void showStoreInfo(StoreInfo entity);

		void showFreightOrder(AllinPayFreightBean bean);

		void onChargeSuccess();
	}

	interface Presenter extends BaseModel {
		void fetchStoreInfo(RequestBody requestBody);

		void requestAllinPayOrder(RequestBody requestBody);

		void confirmPayment(RequestBody requestBody);
	}
}

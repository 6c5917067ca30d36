/*
 * Pairs the deduction screen's presenter with its view. The presenter takes prepared request
 * bodies for the three network calls, and the view gets one success hook per call: operator list
 * loaded, code sent, and deduction done.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface MemberDeductionContract {

	interface DeductionPresenter extends BaseModel {

		void sendCode(RequestBody requestBody);

		void deduct(RequestBody requestBody);

		void loadOperators(RequestBody requestBody);

	}

	interface DeductionView extends BaseView<DeductionPresenter> {

		void onDeductSuccess();

		void showOperators(List<OperatorInfo> operators);

		void onSendCodeSuccess();

	}
}

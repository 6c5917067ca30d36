/*
 * Pairs the offline payment screen's view callbacks with the presenter operations that feed them:
 * loadClerkList ends in showClerkList, and submitPayment ends in onPaymentSuccess.
 */
package com.pribero.boqueen.ui.gathering.payment;

import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface OfflinePaymentContract {

    public interface OfflinePaymentView extends BaseView<OfflinePaymentPresenterContract> {

        void showClerkList(List<OperatorInfo> clerkList);

        /**
         * SubmitPaymentObserver invokes this once the payment request succeeds, and no response
         * data is passed with it.
         */
        void onPaymentSuccess();
    }

    public interface OfflinePaymentPresenterContract extends BaseModel {

        void loadClerkList(RequestBody requestBody);

        void submitPayment(RequestBody requestBody);
    }
}

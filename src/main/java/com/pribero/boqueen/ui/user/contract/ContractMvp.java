/*
 * Declares the view and presenter pair for the contract screen: UserContractActivity implements
 * ContractView, and ContractPresenterImpl implements ContractPresenter, answering
 * requestContractInfo by calling showContractInfo.
 */
package com.pribero.boqueen.ui.user.contract;

import com.pribero.boqueen.bean.ContractInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ContractMvp {

    interface ContractView extends BaseView<ContractPresenter> {

        void showContractInfo(ContractInfo contractInfo);

    }

    interface ContractPresenter extends BaseModel {

        void requestContractInfo(RequestBody requestBody);

    }

}

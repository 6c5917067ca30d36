/*
 * Receives the contract details requested by ContractPresenterImpl.requestContractInfo and hands
 * them to the presenter's view through showContractInfo; the view is also passed to BaseObserver
 * in the constructor.
 */
package com.pribero.boqueen.ui.user.contract;

import com.pribero.boqueen.bean.ContractInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ContractInfoSubscriber extends BaseObserver<ContractInfo> {

    final ContractPresenterImpl presenter;

    ContractInfoSubscriber(ContractPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ContractInfo contractInfo) {
        presenter.view.showContractInfo(contractInfo);
    }

}

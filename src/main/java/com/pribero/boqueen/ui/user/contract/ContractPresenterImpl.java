/*
 * Fetches contract details for UserContractActivity through createQuinaryApi and passes the reply
 * back through ContractInfoSubscriber.
 */
package com.pribero.boqueen.ui.user.contract;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ContractPresenterImpl extends BasePresenter<ContractMvp.ContractView> implements ContractMvp.ContractPresenter {

    public ContractPresenterImpl(ContractMvp.ContractView contractView) {
        super(contractView);
    }

    @Override
    public void requestContractInfo(RequestBody requestBody) {
        // The request runs on the io scheduler and the reply is observed on the Android main
        // thread, so showContractInfo can update views directly.
        createQuinaryApi()
                .getContractDetails(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ContractInfoSubscriber(this, view));
    }

}

/*
 * Sends a modify request body to the primary API's saveCustBaseInfo call and hands the response to
 * a ModifySubscriber built with this presenter and its view.
 */
package com.pribero.boqueen.ui.member.center.modify;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ModifyPresenterImpl
        extends BasePresenter<MemberModifyContract.ModifyView>
        implements MemberModifyContract.ModifyPresenter {
    ModifyPresenterImpl(MemberModifyContract.ModifyView paramModifyView) {
        super(paramModifyView);
    }

    @Override
    public void submitModify(RequestBody paramRequestBody) {
        // The call runs on the io scheduler, delivers on the Android main thread, and is tied to
        // the view's lifecycle through bindLifecycle before subscribing.
        createPrimaryApi().saveCustBaseInfo(paramRequestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MemberModifyContract.ModifyView) this.view).bindLifecycle()).subscribe(new ModifySubscriber(this, this.view));
    }
}

/*
 * Sends the tag save request that the view built.
 */
package com.pribero.boqueen.ui.user.tag.add;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AddTagPresenter extends BasePresenter<AddTagContract.View> implements AddTagContract.Presenter {

    AddTagPresenter(AddTagContract.View view) {
        super(view);
    }

    @Override
    public void saveTag(RequestBody body) {
        // The call runs on the io scheduler, delivers on the main thread and is tied to the view's
        // lifecycle. AddTagSubscriber reports success back to the view.
        createPrimaryApi().addCustLabel(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.bindLifecycle()).subscribe(new AddTagSubscriber(this, view));
    }
}

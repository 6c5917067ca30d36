package com.pribero.boqueen.ui.user.tag.add;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AddTagPresenter extends BasePresenter<AddTagContract.View2> implements AddTagContract.Presenter {

    AddTagPresenter(AddTagContract.View2 view) {
        super(view);
    }

    @Override
    public void saveTag(RequestBody body) {
        // The subscription is bound to the view's lifecycle through bindLifecycle. The result goes
        // to AddTagSubscriber.
        createPrimaryApi().saveMemberTag(body).subscribeOn(e.a.m.b_2.b()).observeOn(e.a.a.b.b_2.a()).as(view.bindLifecycle()).subscribe(new AddTagSubscriber(this, view));
    }
}

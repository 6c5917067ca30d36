package com.pribero.boqueen.ui.notice;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class NoticePresenter extends BasePresenter<NoticeContract.View2> implements NoticeContract.Presenter {

    NoticePresenter(NoticeContract.View2 view) {
        super(view);
    }

    @Override
    public void loadNoticeList(RequestBody body) {
        // Unlike the money request, this subscriber is built with isShow set to true.
        createPrimaryApi()
                .loadNoticeList(body)
                .subscribeOn(e.a.m.b_2.b())
                .observeOn(e.a.a.b.b_2.a())
                .as(view.bindLifecycle())
                .subscribe(new NoticeSubscriber(this, view, true));
    }
}

/*
 * Takes a BoqueenNotice response and hands its list items and its page count to the presenter's
 * list view.
 */
package com.pribero.boqueen.ui.notice;

import com.pribero.boqueen.bean.BoqueenNotice;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class NoticeSubscriber extends BaseObserver<BoqueenNotice> {

    final NoticePresenter presenter;

    NoticeSubscriber(NoticePresenter presenter, BaseView view, boolean isShow) {
        super(view, isShow);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BoqueenNotice boqueenNotice) {
        // The items are delivered first and the page count from the same response is set right
        // after.
        presenter.view.onDataLoaded(boqueenNotice.getList());
        presenter.view.setPageCount(boqueenNotice.getPage_count());
    }
}

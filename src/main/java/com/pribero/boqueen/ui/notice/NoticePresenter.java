/*
 * Requests the official notice list through the primary API on the IO scheduler and delivers it on
 * the main thread to NoticeSubscriber, which fills the list view.
 */
package com.pribero.boqueen.ui.notice;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {

    NoticePresenter(NoticeContract.View view) {
        super(view);
    }

    @Override
    public void loadNoticeList(RequestBody body) {
        createPrimaryApi()
                .getOfficialNoticeList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new NoticeSubscriber(this, view, true));
    }
}

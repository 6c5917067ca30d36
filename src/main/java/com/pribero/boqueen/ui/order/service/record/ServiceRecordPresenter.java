/*
 * Drives the service record screen. loadRecords and sendReply each call the primary API on the IO
 * scheduler, deliver results on the main thread and convert the stream through the view's
 * bindLifecycle. onReplyRequested only asks the view to open the reply editor.
 */
package com.pribero.boqueen.ui.order.service.record;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class ServiceRecordPresenter extends BasePresenter<ServiceRecordContract.View> implements ServiceRecordContract.Presenter {
    ServiceRecordPresenter(ServiceRecordContract.View view) {
        super(view);
    }

    @Override
    public void loadRecords(RequestBody body) {
        createPrimaryApi()
                .getServiceRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceRecordListSubscriber(this, view, true));
    }

    @Override
    public void sendReply(RequestBody body, String evaluateId, int position) {
        createPrimaryApi()
                .replyEvaluate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceRecordSendSubscriber(this, view, evaluateId, position));
    }

    @Override
    public void onReplyRequested(String evaluateId, int position) {
        view.showReplyEditor(evaluateId, position);
    }
}

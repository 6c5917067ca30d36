package com.pribero.boqueen.ui.user.message;

import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MessageInfoSubscriber extends BaseObserver<MessageInfo> {

    final MessageRemindPresenter presenter;

    MessageInfoSubscriber(MessageRemindPresenter presenter, BaseView baseView, boolean showLoading) {
        super(baseView, showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MessageInfo messageInfo) {
        presenter.view.showMessageInfo(messageInfo);
    }
}

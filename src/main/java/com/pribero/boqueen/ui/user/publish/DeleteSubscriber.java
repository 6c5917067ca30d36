/*
 * Receives the server's reply to a delete request. On success it tells the presenter's view to
 * remove the post. The detail and position it passes are the ones captured when the request was
 * sent.
 */
package com.pribero.boqueen.ui.user.publish;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DeleteSubscriber extends BaseObserver<EmptyData> {

    final PublishPresenter presenter;
    final PostInfo.PostDetail detail;
    final int position;

    DeleteSubscriber(PublishPresenter presenter, BaseView view, PostInfo.PostDetail detail, int position) {
        super(view);
        this.presenter = presenter;
        this.detail = detail;
        this.position = position;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.removePost(detail, position);
    }
}

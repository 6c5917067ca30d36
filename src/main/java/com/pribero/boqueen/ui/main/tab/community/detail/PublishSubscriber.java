/*
 * Observes the review request sent by PostDetailPresenter.publishReview. On success it calls the
 * view's onPublishSuccess and ignores the empty response body.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PublishSubscriber extends BaseObserver<EmptyData> {

    final PostDetailPresenter presenter;

    PublishSubscriber(PostDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onPublishSuccess();
    }
}

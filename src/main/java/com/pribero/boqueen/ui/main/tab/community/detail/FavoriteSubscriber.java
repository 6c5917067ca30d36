/*
 * Observes the request made in PostDetailPresenter.favorite. On success it calls the view's
 * onFavoriteSuccess and ignores the empty response body.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class FavoriteSubscriber extends BaseObserver<EmptyData> {

    final PostDetailPresenter presenter;

    FavoriteSubscriber(PostDetailPresenter presenter, BaseView view) {
        // Uses the BaseObserver constructor that takes no progress flag, unlike
        // CommentListSubscriber.
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onFavoriteSuccess();
    }
}

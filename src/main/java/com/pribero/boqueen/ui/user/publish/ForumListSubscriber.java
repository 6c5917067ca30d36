package com.pribero.boqueen.ui.user.publish;

import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Delivers a loaded page: the forum list first, then the page count. The cast holds because
 * PublishPresenter's view is a View.
 */
class ForumListSubscriber extends BaseObserver<PostInfo> {
    final PublishPresenter presenter;

    ForumListSubscriber(PublishPresenter presenter, BaseView baseView, boolean showDialog) {
        super(baseView, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PostInfo postInfo) {
        presenter.view.onDataLoaded(postInfo.getForum_list());
        presenter.view.setPageCount(postInfo.getPage_count());
    }
}

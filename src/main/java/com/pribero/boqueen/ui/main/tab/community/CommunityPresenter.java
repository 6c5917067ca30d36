/*
 * Fetches one forum page on the io scheduler and hands the result, on the main thread, to
 * ForumListObserver, which fills the view. Through bindLifecycle the subscription follows the
 * view's lifecycle.
 */
package com.pribero.boqueen.ui.main.tab.community;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CommunityPresenter extends BasePresenter<CommunityContract.CommunityView>
        implements CommunityContract.CommunityPresenterApi {

    CommunityPresenter(CommunityContract.CommunityView view) {
        super(view);
    }

    @Override
    public void loadForumList(RequestBody body) {
        createPrimaryApi().getForumList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ForumListObserver(this, view));
    }
}

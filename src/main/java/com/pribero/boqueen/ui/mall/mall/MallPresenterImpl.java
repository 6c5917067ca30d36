/*
 * Fetches the mall index on the io scheduler, delivers it on the Android main thread bound to the
 * view's lifecycle, and hands it to MallProductSubscriber.
 */
package com.pribero.boqueen.ui.mall.mall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class MallPresenterImpl extends BasePresenter<MallContract.MallView> implements MallContract.MallPresenter {

    MallPresenterImpl(MallContract.MallView view) {
        super(view);
    }

    @Override
    public void loadProducts() {
        createQuaternaryApi().getMallIndex().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new MallProductSubscriber(this, view));
    }
}

/*
 * Sends the two product-detail network requests and hands each response to its own subscriber,
 * which forwards the result to the view. Both requests run on the io scheduler, deliver on the
 * Android main thread, and are tied to the view's lifecycle through bindLifecycle.
 */
package com.pribero.boqueen.ui.mall.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

public class GoodDetailPresenterImpl extends BasePresenter<GoodDetailContract.GoodDetailView> implements GoodDetailContract.GoodDetailPresenter {

    GoodDetailPresenterImpl(GoodDetailContract.GoodDetailView view) {
        super(view);
    }

    @Override
    public void loadDetail(RequestBody body) {

        createQuaternaryApi().getProductDetails(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new GoodDetailsSubscriber(this, view, true));

    }

    @Override
    public void addToCart(RequestBody body) {

        // Uses the same pipeline as loadDetail; only the endpoint and the subscriber differ.
        createQuaternaryApi().addCart(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new EmptyResultSubscriber(this, view, true));

    }
}

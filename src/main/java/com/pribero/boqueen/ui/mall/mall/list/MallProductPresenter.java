/*
 * Sends the mall product list's two network requests through the api from createQuaternaryApi and
 * routes each reply to its own subscriber, which then drives the view.
 */
package com.pribero.boqueen.ui.mall.mall.list;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 商城产品列表
 */

public class MallProductPresenter extends BasePresenter<MallProductContract.View> implements MallProductContract.Presenter {

    MallProductPresenter(MallProductContract.View view) {
        super(view);
    }

    @Override
    public void addProduct(RequestBody body) {
        // The call runs on the io scheduler, its reply arrives on the main thread, and it is tied
        // to the view through bindLifecycle; the add request passes true as the dialog flag.
        createQuaternaryApi()
                .addCart(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyResultSubscriber(this,view,true));
    }

    @Override
    public void loadProducts(RequestBody body) {
        createQuaternaryApi()
                .getProductList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ProductListSubscriber(this,view));
    }
}

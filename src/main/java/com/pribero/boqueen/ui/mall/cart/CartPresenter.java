/*
 * Both cart calls use the quaternary API on the IO scheduler, deliver on the main thread and end
 * with the view's lifecycle. Each passes the view to a BaseObserver subclass, whose onSuccess only
 * forwards the result: the cart list to showCart, and the empty reply to onDeleteSuccess.
 */
package com.pribero.boqueen.ui.mall.cart;

import com.pribero.boqueen.bean.CartList;
import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.Presenter {

    CartPresenter(CartContract.View view) {
        super(view);
    }

    @Override
    public void loadCart(RequestBody body) {
        createQuaternaryApi().getCartList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new BaseObserver<CartList>(view) {
                    @Override
                    protected void onSuccess(CartList data) {
                        CartPresenter.this.view.showCart(data);
                    }
                });
    }

    @Override
    public void deleteCart(RequestBody body) {
        createQuaternaryApi().deleteCart(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new BaseObserver<EmptyData>(view) {
                    @Override
                    protected void onSuccess(EmptyData data) {
                        CartPresenter.this.view.onDeleteSuccess();
                    }
                });
    }
}

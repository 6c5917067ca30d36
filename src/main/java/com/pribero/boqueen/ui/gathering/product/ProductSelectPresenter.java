/*
 * Fetches the goods list for the product selection screen. The request runs on the io scheduler,
 * results arrive on the main thread, and the subscription is bound to the view's lifecycle before
 * ProductListObserver passes the list to onDataLoaded.
 */
package com.pribero.boqueen.ui.gathering.product;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.gathering.product.ProductSelectContract.ProductSelectPresenterContract;
import com.pribero.boqueen.ui.gathering.product.ProductSelectContract.ProductSelectView;

import okhttp3.RequestBody;

public class ProductSelectPresenter extends BasePresenter<ProductSelectView> implements ProductSelectPresenterContract {
    public ProductSelectPresenter(ProductSelectView productSelectView) {
        super(productSelectView);
    }

    @Override
    public void loadProductList(RequestBody requestBody) {
        createPrimaryApi().getGoodsList(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ProductSelectView) this.view).bindLifecycle()).subscribe(new ProductListObserver(this, this.view, true));
    }
}

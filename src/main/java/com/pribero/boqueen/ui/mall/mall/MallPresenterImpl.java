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
        createQuaternaryApi().getMallProduct().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindAutoDispose())
                .subscribe(new MallProductSubscriber(this, view));
    }
}

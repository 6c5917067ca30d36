/*
 * Sends the banner screen's network requests and routes each response to the view. fetchBanners,
 * uploadBanners and deleteBanner run their API call on the io scheduler, deliver the result on the
 * main thread, and tie the subscription to the view's lifecycle. A dedicated subscriber then calls
 * showBanners, onUploadSuccess or onDeleteSuccess. submitDelete does no network work: it hands the
 * JSON to view.startDelete, which converts it and calls deleteBanner.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class StorePresenterImpl extends BasePresenter<StoreBannerContract.StoreView> implements StoreBannerContract.StorePresenter {
    /**
     * Package-private, so only classes in this package, such as
     * StoreBannerActivity.attachPresenter, can create it.
     */
    StorePresenterImpl(StoreBannerContract.StoreView baseView) {
        super(baseView);
    }

    @Override
    public void fetchBanners(RequestBody body) {
        createPrimaryApi()
                .getStoreImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new BannersSubscriber(this, view));
    }

    @Override
    public void uploadBanners(RequestBody body) {
        createPrimaryApi()
                .uploadStoresImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new UploadResultSubscriber(this, view));
    }

    @Override
    public void deleteBanner(RequestBody body) {
        createPrimaryApi()
                .deleteStoreImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new DeleteResultSubscriber(this, view));
    }

    @Override
    public void submitDelete(JSONObject paramsObject) {
        view.startDelete(paramsObject);
    }
}

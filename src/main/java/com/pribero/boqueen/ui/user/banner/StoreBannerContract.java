/*
 * Declares the banner screen's contract. The presenter fetches, uploads and deletes banners, and
 * passes delete parameters back through submitDelete; the view shows the list, starts deletes and
 * handles success.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

import org.json.JSONObject;

public interface StoreBannerContract {
    interface StorePresenter extends BaseModel {
        void fetchBanners(RequestBody body);

        void uploadBanners(RequestBody body);

        void submitDelete(JSONObject paramsObject);

        void deleteBanner(RequestBody body);
    }

    interface StoreView extends BaseView<StorePresenter> {
        void showBanners(StoreBanner data);

        void startDelete(JSONObject paramsObject);

        void onDeleteSuccess();

        void onUploadSuccess();
    }
}

/*
 * Pairs the view and presenter interfaces for the event detail screen. The activity calls the
 * presenter with JSON request bodies, and the results come back through the view callbacks.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import com.pribero.boqueen.bean.ColumnAudio;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface OfficialDetailContract {

    interface OfficialDetailView extends BaseView<OfficialDetailPresenter> {
        void showAudioList(ColumnAudio columnAudio);
        void showStoreInfo(StoreInfo storeInfo);

        void onUploadSuccess();
        void onAudioDeleted(int position);
        void onAudioLiked(int position);
        void onAudioPlayRecorded(int position);
    }

    interface OfficialDetailPresenter extends BaseModel {
        void loadAudioList(RequestBody body);
        void loadStoreInfo(RequestBody body);

        void uploadAudio(String userToken, String activityId, String title, String audioPath);
        /**
         * position is the adapter row the request concerns; the activity's callbacks index the
         * adapter with the value they receive.
         */
        void deleteAudio(RequestBody body, int position);
        void praiseAudio(RequestBody body, int position);
        void recordPlay(RequestBody body, int position);
    }
}

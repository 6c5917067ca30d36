/*
 * Runs when the user confirms a banner delete. It builds JSON from the adapter's store token and
 * the image's img_id, then calls presenter.submitDelete, which passes it to the view's
 * startDelete.
 */
package com.pribero.boqueen.ui.user.banner;

import com.pribero.boqueen.bean.StoreBanner;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteConfirmListener implements SureCancelDialog.SureListener {
    final StoreBannerAdapter.BannerViewHolder holder;
    final StoreBanner.StoreBannerInfo data;

    DeleteConfirmListener(StoreBannerAdapter.BannerViewHolder holder, StoreBanner.StoreBannerInfo data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onConfirm() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", holder.adapter.storeToken);
            object.put("img_id", data.getImg_id());

            holder.adapter.presenter.submitDelete(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

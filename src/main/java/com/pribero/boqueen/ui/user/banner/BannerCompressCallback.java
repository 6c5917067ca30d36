/*
 * Turns the compressed banner bitmaps into one upload request for StoreBannerActivity. a receives
 * the compression outcome and reports a failure through the activity's onError. Otherwise it
 * builds {"store_token", "file": [...]} with the cached token and hands it to the activity's
 * presenter.
 */
package com.pribero.boqueen.ui.user.banner;

import android.graphics.Bitmap;
import android.util.Base64;

import com.pribero.boqueen.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Receives the compressed banner photos and uploads them, in list order, as Base64 PNG text with
 * the store token. A failed compression ends the upload with a message.
 */
class BannerCompressCallback implements d.l.a.b.a_2 {
    final StoreBannerActivity activity;

    BannerCompressCallback(StoreBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean success, Bitmap[] bitmaps, Throwable t) {
        // A null array is treated like a failure, so the loop below never runs on missing input.
        if (!success || bitmaps == null) {
            // onError also closes the loading dialog that the upload opened.
            activity.onError("图片处理失败，请重新选择");
            return;
        }
        JSONObject object = new JSONObject();
        JSONArray images = new JSONArray();
        try {
            object.put("store_token", activity.getCachedUserToken());
            // Images are encoded in array order, so the "file" array keeps the order the bitmaps
            // arrived in.
            for (Bitmap bitmap : bitmaps) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Base64.DEFAULT wraps its output into lines, so each image string contains line
                // breaks.
                images.put(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
            }
            object.put("file", images);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.presenter.uploadBanners(NetUtils.toRequestBody(object));
    }
}

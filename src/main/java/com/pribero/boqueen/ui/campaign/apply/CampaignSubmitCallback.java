/*
 * Turns a successful photo result into the campaign application request. It encodes the bitmap as
 * PNG base64 and builds the JSON from the form values captured at construction plus the activity's
 * campaignId, isProductType, selected ids and store id. Those activity fields and its presenter
 * are read when the callback runs, not when it is created; on failure only the activity's error
 * handler runs.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.pribero.boqueen.util.NetUtils;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the compressed campaign photo and submits the application with the fields entered at
 * tap time; the photo goes as base64 in promotion_img_url.
 */
class CampaignSubmitCallback implements d.l.a.b.b_2 {

  /**
   * Values fixed at creation, so later edits to the form do not change this submission.
   */
  final ApplyCampaignActivity activity;
  final String title;
  final String price;
  final String startTime;
  final String endTime;
  final String content;

  CampaignSubmitCallback(ApplyCampaignActivity activity, String title, String price,
                         String startTime, String endTime, String content) {
    this.activity = activity;
    this.title = title;
    this.price = price;
    this.startTime = startTime;
    this.endTime = endTime;
    this.content = content;
  }

  @Override
  public void a(boolean success, Bitmap bitmap, Throwable throwable) {
    if (!success) {
      // Shows the message and hides the loading dialog.
      activity.handleError("图片处理失败，请重新选择", false);
      return;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // PNG is lossless and ignores the quality value, so the encoded size depends only on the
    // bitmap.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    // Base64.DEFAULT wraps lines every 76 characters, and the string is sent with those line
    // breaks.
    String image = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    JSONObject json = new JSONObject();
    try {
      // Same fields as the submission without a new photo.
      if (!TextUtils.isEmpty(activity.campaignId)) json.put("promotion_id", activity.campaignId);
      json.put("title", title);
      json.put("promotion_price", price);
      json.put("start_time", startTime);
      json.put("end_time", endTime);
      // Type "1" sends the selected product id as goods_id, and type "2" sends the selected
      // service id.
      if (activity.isProductType) {
        json.put("promotion_type", "1");
        json.put("goods_id", activity.selectedProductId);
      } else {
        json.put("promotion_type", "2");
        json.put("goods_id", activity.selectedServiceId);
      }
      json.put("store_id", activity.getCachedUserId());
      json.put("promotion_img_url", image);
      json.put("content", content);
      activity.presenter.submitApply(NetUtils.toRequestBody(json));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}

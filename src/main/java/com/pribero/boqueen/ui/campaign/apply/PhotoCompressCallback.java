/*
 * Finishes the second step of a campaign application. On success the bitmap becomes PNG base64 and
 * is merged with a copy of the activity's first-step JSON and the entered content before going to
 * the activity's presenter. On failure only the activity's error handler runs.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.graphics.Bitmap;
import android.util.Base64;

import com.pribero.boqueen.util.NetUtils;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the compressed photo and submits the campaign from the first step ("campaign_json")
 * with the content and the photo as base64 in promotion_img_url.
 */
class PhotoCompressCallback implements d.l.a.b.b_2 {

  final NextStepCampaignActivity activity;
  final String content;

  PhotoCompressCallback(NextStepCampaignActivity activity, String content) {
    this.activity = activity;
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
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    String image = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    try {
      // A missing or malformed first step leaves campaignJson null; the rest is sent alone.
      JSONObject json = activity.campaignJson == null ? new JSONObject() : new JSONObject(activity.campaignJson.toString());
      // put overwrites keys, so any content or promotion_img_url from the first step is replaced.
      json.put("content", content);
      json.put("promotion_img_url", image);
      // Parsing toString gives a copy, so campaignJson itself stays unchanged across repeated
      // submissions.
      activity.presenter.submitApply(NetUtils.toRequestBody(json));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}

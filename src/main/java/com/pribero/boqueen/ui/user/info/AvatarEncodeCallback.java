package com.pribero.boqueen.ui.user.info;

import android.graphics.Bitmap;
import android.util.Base64;

import d.l.a.b.b_2;

import java.io.ByteArrayOutputStream;

/**
 * Receives the decoded avatar bitmap and submits it as Base64-encoded PNG along with the brief
 * name.
 */
class AvatarEncodeCallback implements b_2 {
  final StoreInfoActivity activity;
  final String briefName;

  AvatarEncodeCallback(StoreInfoActivity activity, String briefName) {
    this.activity = activity;
    this.briefName = briefName;
  }

  /**
   * A failed encoding is reported and closes the loading dialog. PNG ignores the quality value, and
   * Base64.DEFAULT inserts line breaks.
   */
  @Override public void a(boolean b, Bitmap bitmap, Throwable throwable) {
    if (!b || bitmap == null) {
      activity.handleError("图片处理失败，请重新选择", false);
      return;
    }
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    byte[] bytes = outputStream.toByteArray();

    String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
    activity.submitStore(encoded, briefName);
  }
}

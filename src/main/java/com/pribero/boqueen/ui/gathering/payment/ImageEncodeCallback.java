/*
 * Carries the amount, remark and phone captured when the user submitted, waits for the voucher
 * bitmap, and passes a Base64 PNG of it to submitOrder.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

class ImageEncodeCallback implements d.l.a.b.b_2 {
  final OfflinePaymentFragment fragment;
  final String amount;
  final String remark;
  final String phone;

  ImageEncodeCallback(OfflinePaymentFragment fragment, String amount, String remark, String phone) {
    this.fragment = fragment;
    this.amount = amount;
    this.remark = remark;
    this.phone = phone;
  }

  @Override
  public void a(boolean isSuccess, Bitmap bitmap, Throwable throwable) {
    // A failed or null bitmap stops the payment; nothing is submitted.
    if (!isSuccess || bitmap == null) {
      // Also closes the loading dialog that submitPayment opened.
      fragment.handleError("图片处理失败，请重新选择", false);
      return;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value 100 has no effect; the Base64 text becomes the
    // pay_voucher field of the request.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    String imgBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    fragment.submitOrder(imgBase64, amount, remark, phone);
  }
}

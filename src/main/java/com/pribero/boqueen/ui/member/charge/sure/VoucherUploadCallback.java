/*
 * Receives the outcome of the voucher photo chain started in ChargeSureActivity.submit and carries
 * the remark captured there. On success the bitmap is PNG-encoded and turned into Base64 text,
 * which goes to submitCharge with the remark. On failure or a null bitmap the charge stops with an
 * error message.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

class VoucherUploadCallback implements d.l.a.b.b_2 {

    final ChargeSureActivity activity;
    final String remark;

    VoucherUploadCallback(ChargeSureActivity activity, String remark) {
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public void a(boolean success, Bitmap bitmap, Throwable throwable) {
        if (!success || bitmap == null) {
            // Also closes the loading dialog that the charge opened.
            activity.handleError("图片处理失败，请重新选择", false);
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps its output
        // with line breaks every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        String voucher = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        activity.submitCharge(voucher, remark);
    }

}

/*
 * Finishes the avatar step of a save. It receives a Bitmap for the chosen avatar file, turns it
 * into Base64 PNG text and passes that text to saveMemberInfo. The form values were read in
 * submitInfo and are held here, so the request carries what the user entered when they tapped
 * save.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.graphics.Bitmap;
import android.util.Base64;

import d.l.a.b.b_2;

import java.io.ByteArrayOutputStream;

class AvatarEncodeCallback implements b_2 {
    final MemberModifyActivity activity;
    final String userName;
    final String age;
    final String address;
    final String otherDayName;

    AvatarEncodeCallback(MemberModifyActivity activity, String userName, String age, String address, String otherDayName) {
        this.activity = activity;
        this.userName = userName;
        this.age = age;
        this.address = address;
        this.otherDayName = otherDayName;
    }

    @Override
    public void a(boolean success, Bitmap bitmap, Throwable throwable) {
        // A failed result or a null bitmap ends the save here, and no request is sent.
        if (!success || bitmap == null) {
            // Also closes the loading dialog that the save opened.
            activity.handleError("图片处理失败，请重新选择", false);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not affect the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks.
        String encodedAvatar = Base64.encodeToString(bytes, Base64.DEFAULT);
        activity.saveMemberInfo(encodedAvatar, userName, age, address, otherDayName);
    }
};

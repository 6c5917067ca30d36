/*
 * Handles Umeng share callbacks for a ShareDialog, running each one on the activity's UI thread
 * through runOnUiThread. onStart shows the progress dialog. Result, error and cancel each hide it;
 * error and cancel also show a toast, and a result shows one only for WEIXIN_FAVORITE.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {
    final ShareDialog dialog;
    final Activity activity;

    ShareListener(ShareDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        activity.runOnUiThread(() -> dialog.showProgress(activity,
                "启动分享中..."));
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.runOnUiThread(() -> {
            // Compares the enum's name string, so friend and moments results only hide the
            // progress dialog without a toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activity, "收藏成功", Toast
                        .LENGTH_SHORT).show();
            }
            dialog.dismissProgress();
        });
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "分享失败", Toast
                    .LENGTH_SHORT).show();
            dialog.dismissProgress();
        });
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "分享取消", Toast
                    .LENGTH_SHORT).show();
            dialog.dismissProgress();
        });
    }
}

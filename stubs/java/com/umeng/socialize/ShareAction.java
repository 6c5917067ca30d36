// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by Maven Central: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share to one platform. Share service stand-in: no WeChat client can be reached from here,
 * so share() reports onStart and then onError, as the SDK does when the client is missing.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a callback this stub does nothing at all; the SDK still starts the share and
        // only reports nothing back.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (media == null || media.toUrl() == null || media.toUrl().isEmpty()) {
            listener.onError(platform, new IllegalArgumentException("分享内容为空"));
            return;
        }
        listener.onError(platform, new IllegalStateException("没有安装应用"));
    }
}

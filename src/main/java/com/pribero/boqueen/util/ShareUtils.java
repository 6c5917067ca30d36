/*
 * Wraps the Umeng share SDK in one static call that builds a web-page card and shares it to a
 * chosen platform.
 */
package com.pribero.boqueen.util;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares through the Umeng share SDK.
 */
public class ShareUtils {

    /**
     * Private so that the class cannot be instantiated.
     */
    private ShareUtils() {
    }

    /**
     * Shares a web page card (link, title, description, thumbnail) to one platform. The
     * thumbnail is loaded from imageUrl, or taken from the defaultImage resource when there is
     * no url. The listener hears onStart and then one of onResult, onError or onCancel.
     */
    public static void shareWebPage(Activity activity, String url, String title, String description,
                                    String imageUrl, @DrawableRes int defaultImage,
                                    SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // An empty or null url falls back to the bundled drawable, so the card always has a
        // thumbnail.
        web.setThumb(TextUtils.isEmpty(imageUrl)
                ? new UMImage(activity, defaultImage)
                : new UMImage(activity, imageUrl));
        // share() returns at once; the outcome arrives later through the listener.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}

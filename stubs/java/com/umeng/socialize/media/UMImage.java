// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by Maven Central: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** A share image, from a url or from a drawable resource. */
public class UMImage {

    private final String url;
    private final int resource;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resource = 0;
    }

    /**
     * The context is ignored in this stub; the SDK uses it to load the resource image.
     */
    public UMImage(Context context, int resource) {
        this.url = null;
        this.resource = resource;
    }
}

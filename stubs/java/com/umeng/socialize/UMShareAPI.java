// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by Maven Central: only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.a_2;

/**
 * Share service stand-in. The SDK reads share results that come back through onActivityResult;
 * here no share leaves the app, so there is never a result to read.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        a_2.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No share activity of the SDK is ever started, so no result belongs to it.
    }

    public void release() {
        // Nothing is held between shares.
    }
}

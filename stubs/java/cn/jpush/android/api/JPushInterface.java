// Stand-in for the JPush SDK (cn.jpush.android.api), not served by Maven Central: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Push service stand-in: there is no push server here, so an alias request is accepted as given
 * and answered through the callback with code 0 (success) on the main thread, as the SDK answers.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }
}

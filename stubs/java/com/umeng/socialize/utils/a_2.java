// Stand-in for the Umeng share SDK's context holder (com.umeng.socialize.utils, minified name as the app calls it), not served by Maven Central: only the members this app calls.
package com.umeng.socialize.utils;

import android.content.Context;

/** Holds the application context the SDK was given. */
public class a_2 {

    private static Context context;

    private a_2() {
    }

    public static void setContext(Context context) {
        if (context != null) {
            a_2.context = context.getApplicationContext();
        }
    }

    /**
     * The application context: the one given to the SDK, else the running application found
     * through the framework's ActivityThread.
     */
    public static Context a() {
        if (context == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                setContext((Context) application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}

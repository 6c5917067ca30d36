/*
 * Static shortcuts over android.util.Log, one per level. The one-argument overloads log under the
 * fixed tag BOQUEEN_LOG through their two-argument counterparts.
 */
package com.pribero.boqueen.util;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String msg) {
        // Every one-argument overload uses this same tag, so all such messages can be filtered
        // together.
        debug("BOQUEEN_LOG", msg);
    }

    public static void error(String msg) {
        error("BOQUEEN_LOG", msg);
    }

    public static void info(String msg) {
        info("BOQUEEN_LOG", msg);
    }

    public static void verbose(String msg) {
        verbose("BOQUEEN_LOG", msg);
    }

    public static void warn(String msg) {
        warn("BOQUEEN_LOG", msg);
    }
}

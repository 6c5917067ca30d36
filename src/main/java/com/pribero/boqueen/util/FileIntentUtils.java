/*
 * Turns an app file into a Uri that other apps can open, choosing between FileProvider and a plain
 * file Uri by Android version.
 */
package com.pribero.boqueen.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Uris for the app's own files that other components (players, viewers) may read.
 */
public class FileIntentUtils {

    /**
     * Authority of the FileProvider declared in the manifest; its paths come from
     * res/xml/file_paths.xml.
     */
    public static final String AUTHORITY = "com.pribero.boqueen.provider";

    private FileIntentUtils() {
    }

    /**
     * A content:// uri through the FileProvider from Android 7 on, where file:// uris may not
     * leave the app; a file:// uri before. The file must lie below a path of file_paths.xml,
     * else FileProvider throws IllegalArgumentException.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        // Below N no provider lookup is made, so here the file need not lie under file_paths.xml.
        return Uri.fromFile(file);
    }

    /**
     * Same as {@link #getUriForFile(Context, File)}.
     */
    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }
}

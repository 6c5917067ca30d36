/*
 * Absolute paths of the app's folders under external storage; every folder nests under ROOT_DIR.
 */
package com.pribero.boqueen.app;

import android.os.Environment;

/**
 * Folders the app keeps its files in, on external storage.
 */
public class AppConstants {
    /**
     * Worked out once, when the class loads. Each path ends in "/", so a file name can be added
     * straight on, e.g. IMAGE_DIR + "a.jpg".
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/boqueen/";
    public static final String IMAGE_DIR = ROOT_DIR + "image/";
    public static final String FILES_DIR = ROOT_DIR + "files/";
    public static final String OTHER_FILES_DIR = FILES_DIR + "other/";
    public static final String VIDEO_DIR = ROOT_DIR + "video/";
}

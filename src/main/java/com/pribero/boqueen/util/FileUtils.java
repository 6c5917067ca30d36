/*
 * Makes sure a folder exists before files go into it.
 */
package com.pribero.boqueen.util;

import java.io.File;

public class FileUtils {

    /**
     * Creates the folder and its parents if they are missing; returns whether it exists now.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        return dir.isDirectory() || dir.mkdirs();
    }
}

/*
 * clearCache empties Glide's memory cache on the calling thread. A worker thread then clears
 * Glide's disk cache and empties both app cache folders through the recursive deleteContents.
 * Nothing reports when that work ends.
 */
package com.pribero.boqueen.data;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Clears what the app keeps only as a cache: Glide's image caches and the cache folders.
 */
public class AppDataManager {

    private AppDataManager() {
    }

    /**
     * Must be called on the main thread. Glide's memory cache is emptied at once; its disk cache
     * and the files under the internal and external cache folders are deleted on a background
     * thread, because Glide forbids clearing the disk cache on the main thread. The folders
     * themselves stay.
     */
    public static void clearCache(Context context) {
        // The application context is kept so that the worker thread holds no Activity.
        final Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(() -> {
            Glide.get(appContext).clearDiskCache();
            deleteContents(appContext.getCacheDir());
            deleteContents(appContext.getExternalCacheDir());
        }, "clear-cache").start();
    }

    /**
     * Deletes every file and folder below dir; a null or missing dir is skipped.
     */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's contents go first, since File.delete fails on a non-empty folder;
                // failed deletes are ignored, and those files stay.
                deleteContents(child);
            }
            child.delete();
        }
    }
}

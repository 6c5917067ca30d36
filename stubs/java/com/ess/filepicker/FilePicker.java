// Stand-in for ess FilePicker (com.ess.filepicker), not served by Maven Central: only the members this app calls.
package com.ess.filepicker;

import android.app.Activity;

/**
 * Entry of the file picker (minified method names as the app uses them):
 * {@code FilePicker.a(activity)} then {@link #a()} to browse folders or {@link #b()} to list all
 * files of the wanted types.
 */
public final class FilePicker {

    private final Activity activity;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker a(Activity activity) {
        return new FilePicker(activity);
    }

    /** Pick by browsing the folders of the storage. */
    public SelectCreator a() {
        return new SelectCreator(activity, true);
    }

    /** Pick from a list of all files of the wanted types on the storage. */
    public SelectCreator b() {
        return new SelectCreator(activity, false);
    }
}

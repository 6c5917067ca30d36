// Stand-in for ess FilePicker (com.ess.filepicker), not served by Maven Central: only the members this app calls.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

import com.ess.filepicker.activity.SelectFileActivity;

/**
 * Options of one pick (minified method names as the app uses them), then {@link #d()} starts it.
 */
public final class SelectCreator {

    private final Activity activity;
    private final boolean browse;
    private int maxCount = 10;
    private String[] fileTypes = new String[0];
    private int requestCode;

    SelectCreator(Activity activity, boolean browse) {
        this.activity = activity;
        this.browse = browse;
    }

    /** Most files that can be picked; with 1 a tap returns at once. */
    public SelectCreator b(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** File extensions offered, without dot (e.g. "mp3"); none means all files. */
    public SelectCreator a(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    /** The request code the result comes back with. */
    public SelectCreator a(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Opens the picker. */
    public void d() {
        Intent intent = new Intent(activity, SelectFileActivity.class);
        intent.putExtra(SelectFileActivity.EXTRA_BROWSE, browse);
        intent.putExtra(SelectFileActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(SelectFileActivity.EXTRA_FILE_TYPES, fileTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}

/*
 * A CursorLoader over the device's shared external audio that returns the id, title, file path,
 * size, date added and duration of every track, newest first.
 */
package com.pribero.boqueen.ui.file.loader;

import android.content.Context;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

/**
 * Queries the device's audio files from MediaStore, newest first, with the columns
 * FileLoaderCallbacks reads.
 */
public class AudioLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DURATION
    };

    public AudioLoader(Context context) {
        // The null selection and arguments apply no filter; the DATE_ADDED DESC sort puts the most
        // recently added track first.
        super(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC");
    }
}

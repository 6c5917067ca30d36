/*
 * Turns the audio cursor from the loader framework into folder groups and passes them to a
 * FileListCallback. LoaderManager calls onCreateLoader to build an AudioLoader, then
 * onLoadFinished with its cursor. loadFiles walks every row, drops paths that fail the extension
 * regex built in the constructor, and groups the rest by parent folder. It then makes a single
 * onFilesLoaded call with the whole list.
 */
package com.pribero.boqueen.ui.file.callback;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.pribero.boqueen.ui.file.bean.AudioFile;
import com.pribero.boqueen.ui.file.bean.FileDirectory;
import com.pribero.boqueen.ui.file.loader.AudioLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads audio rows through AudioLoader and hands them to the callback as a list of FileDirectory
 * entries.
 */
public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor>{

	/**
	 * Held weakly, so get() returns null once the context has been collected, and that null is
	 * what onCreateLoader would pass on.
	 */
	private WeakReference<Context> contextRef;
	private FileListCallback callback;
	private CursorLoader cursorLoader;
	private String[] extensions;
	/**
	 * Stays null when no extensions are given, and then loadFiles keeps every row.
	 */
	private String extensionPattern;

	public FileLoaderCallbacks(Context context, FileListCallback callback) {
		this(context, callback, null);
	}

	public FileLoaderCallbacks(Context context, FileListCallback callback, String[] extensions) {
		this.contextRef = new WeakReference<Context>(context);
		this.callback = callback;
		this.extensions = extensions;
		if (extensions != null && extensions.length > 0) {
			extensionPattern = buildExtensionRegex(extensions);
		}
	}

	@Override
	@NonNull
	public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
		return new AudioLoader(contextRef.get());
	}

	@Override
	public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
		// A null cursor ends the load here, and the callback is not called at all.
		if (data == null) return;
		loadFiles(data);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<Cursor> loader) {}

	private void loadFiles(@NonNull Cursor data) {
		List<FileDirectory<AudioFile>> audioList = new ArrayList<>();
		// Move the data pointer back and pull out all necessary data
		if (data.getPosition() != -1) {
			data.moveToPosition(-1);
		}
		while (data.moveToNext()) {
			AudioFile audioFile = new AudioFile();
			audioFile.setId(data.getLong(data.getColumnIndexOrThrow("_id")));
			audioFile.setName(data.getString(data.getColumnIndexOrThrow("title")));
			audioFile.setPath(data.getString(data.getColumnIndexOrThrow("_data")));
			// Filtering happens after only id, name and path are read, so rejected rows skip the
			// remaining column lookups.
			if (extensionPattern != null && !audioFile.getPath().matches(extensionPattern)) {
				continue;
			}
			audioFile.setSize(data.getLong(data.getColumnIndexOrThrow("_size")));
			audioFile.setDateAdded(data.getLong(data.getColumnIndexOrThrow("date_added")));
			audioFile.setDuration(data.getLong(data.getColumnIndexOrThrow("duration")));

			FileDirectory<AudioFile> audioFiles = new FileDirectory<>();
			// The group is the file's folder; contains/indexOf match it by path, so the files of one
			// folder share a group.
			File folder = new File(audioFile.getPath()).getParentFile();
			audioFiles.setName(folder.getName());
			audioFiles.setPath(folder.getPath());
			if (!audioList.contains(audioFiles)) {
				audioFiles.addItem(audioFile);
				audioList.add(audioFiles);
			} else {
				audioList.get(audioList.indexOf(audioFiles)).addItem(audioFile);
			}
		}

		// Called once per finished load, even when no row passed the filter, in which case the
		// list is empty.
		if (callback != null) {
			callback.onFilesLoaded(audioList);
		}
	}

	/**
	 * Dots are stripped from each entry, so ".mp3" and "mp3" give the same result. For {".mp3",
	 * "wav"} the loop builds "mp3|\.wav", and the final pattern ".+(\.mp3|\.wav)$" matches
	 * "/music/a.mp3" but not "/music/a.MP3", because String.matches is case-sensitive.
	 */
	private String buildExtensionRegex(String[] extensions) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < extensions.length; i++) {
			if (i == 0) {
				sb.append(extensions[i].replace(".", ""));
			} else {
				sb.append("|\\.").append(extensions[i].replace(".", ""));
			}
		}
		String pattern = ".+(\\." + sb.toString() + ")$";
		return pattern;
	}

}

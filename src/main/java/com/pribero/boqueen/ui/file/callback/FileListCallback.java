/*
 * Defines the callback that receives loaded files already grouped into FileDirectory lists, typed
 * by a BaseFile subclass.
 */
package com.pribero.boqueen.ui.file.callback;

import com.pribero.boqueen.ui.file.bean.BaseFile;
import com.pribero.boqueen.ui.file.bean.FileDirectory;

import java.util.List;

public interface FileListCallback<T extends BaseFile> {

	void onFilesLoaded(List<FileDirectory<T>> items);

}

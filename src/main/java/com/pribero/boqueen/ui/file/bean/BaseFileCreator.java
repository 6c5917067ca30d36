/*
 * Rebuilds a BaseFile from a parcel, setting its package-private fields in the same order
 * BaseFile.writeToParcel writes them.
 */
package com.pribero.boqueen.ui.file.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseFileCreator implements Parcelable.Creator<BaseFile> {

    @Override
    public BaseFile createFromParcel(Parcel in) {
        BaseFile file = new BaseFile();
        file.id = in.readLong();
        file.name = in.readString();
        file.path = in.readString();
        file.size = in.readLong();
        file.album = in.readString();
        file.artist = in.readString();
        file.dateAdded = in.readLong();
        // Reads the flag byte that was written last; any non-zero value means selected.
        file.selected = in.readByte() != 0;
        return file;
    }

    @Override
    public BaseFile[] newArray(int size) {
        return new BaseFile[size];
    }
}

// Stand-in for ess FilePicker (com.ess.filepicker), not served by Maven Central: only the members this app calls.
package com.ess.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked file, as the picker returns it under "extra_result_selection".
 */
public class EssFile implements Parcelable {

    private final String absolutePath;

    public EssFile(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    /** The file's absolute path. */
    public String a() {
        return absolutePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(absolutePath);
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel source) {
            return new EssFile(source.readString());
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}

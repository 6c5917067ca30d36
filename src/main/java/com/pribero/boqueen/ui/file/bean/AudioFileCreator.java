/*
 * Rebuilds an AudioFile from a parcel by reading values in the same order AudioFile.writeToParcel
 * writes them. Any mismatch in order or type would shift every value read after it.
 */
package com.pribero.boqueen.ui.file.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioFileCreator implements Parcelable.Creator<AudioFile> {
    @Override
    public AudioFile createFromParcel(Parcel in) {
        AudioFile audioFile = new AudioFile();
        audioFile.setId(in.readLong());
        audioFile.setName(in.readString());
        audioFile.setPath(in.readString());
        audioFile.setSize(in.readLong());
        audioFile.setAlbum(in.readString());
        audioFile.setArtist(in.readString());
        audioFile.setDateAdded(in.readLong());
        // Any non-zero byte reads as selected; writeToParcel writes only 1 or 0.
        audioFile.setSelected(in.readByte() != 0);
        audioFile.setDuration(in.readLong());
        return audioFile;
    }

    @Override
    public AudioFile[] newArray(int size) {
        return new AudioFile[size];
    }
}

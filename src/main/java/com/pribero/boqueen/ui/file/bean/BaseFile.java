/*
 * Parcelable file record holding an id, size, date added, name, path, album, artist and a
 * selection flag. Identity rests on the path alone: equals and hashCode both use it, so two
 * records with the same path match in sets and list lookups even if their other fields differ.
 * writeToParcel and BaseFileCreator share one field order.
 */
package com.pribero.boqueen.ui.file.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseFile implements Parcelable {
    /**
     * These fields are package-private so BaseFileCreator can set them directly.
     */
    long id, size, dateAdded;
    String name, path, album, artist;
    boolean selected;

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseFile)) {
            return false;
        }
        BaseFile baseFile = (BaseFile) obj;
        // Both equals and hashCode call methods on path, so it must be set before either is used.
        // An instance of a subclass with the same path also counts as equal.
        return path.equals(baseFile.path);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(album);
        dest.writeString(artist);
        dest.writeLong(dateAdded);
        // The flag is stored as a byte, 1 or 0; both creators treat any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseFile> CREATOR = new BaseFileCreator();
}

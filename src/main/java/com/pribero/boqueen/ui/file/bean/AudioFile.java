/*
 * Audio file record that adds a duration to BaseFile's fields and writes all of them to a Parcel,
 * so it can be passed through Android's Parcelable mechanism.
 */
package com.pribero.boqueen.ui.file.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFile extends BaseFile implements Parcelable {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes BaseFile's fields in BaseFile's order, then duration last; AudioFileCreator must
        // read them in exactly this order.
        dest.writeLong(getId());
        dest.writeString(getName());
        dest.writeString(getPath());
        dest.writeLong(getSize());
        dest.writeString(getAlbum());
        dest.writeString(getArtist());
        dest.writeLong(getDateAdded());
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeLong(getDuration());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hides BaseFile.CREATOR, so AudioFile parcels are rebuilt as AudioFile objects that keep
     * their duration.
     */
    public static final Parcelable.Creator<AudioFile> CREATOR = new AudioFileCreator();
}

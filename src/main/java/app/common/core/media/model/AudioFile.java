package app.common.core.media.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio file on the device: its path, its length in milliseconds and whether the picker has it
 * selected. Two entries with the same path are equal; the picker hands its selection back as a
 * parcelable list.
 */
public class AudioFile implements Parcelable {

    public String path;
    public long duration;
    public boolean selected;

    public AudioFile() {
    }

    public AudioFile(Parcel in) {
        path = in.readString();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioFile && path != null && path.equals(((AudioFile) o).path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<AudioFile> CREATOR = new Creator<AudioFile>() {
        @Override
        public AudioFile createFromParcel(Parcel in) {
            return new AudioFile(in);
        }

        @Override
        public AudioFile[] newArray(int size) {
            return new AudioFile[size];
        }
    };
}

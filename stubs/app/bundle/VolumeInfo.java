package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Stand-in for the receiver's volume settings that the device status carries; the Cast clients
 * only keep it and compare it with the last one.
 */
public final class VolumeInfo implements Parcelable {
    public final double level;
    public final boolean muted;

    public VolumeInfo(double level, boolean muted) {
        this.level = level;
        this.muted = muted;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VolumeInfo)) {
            return false;
        }
        VolumeInfo info = (VolumeInfo) other;
        return level == info.level && muted == info.muted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, muted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(level);
        out.writeInt(muted ? 1 : 0);
    }

    public static final Creator<VolumeInfo> CREATOR = new Creator<VolumeInfo>() {
        @Override
        public VolumeInfo createFromParcel(Parcel in) {
            return new VolumeInfo(in.readDouble(), in.readInt() != 0);
        }

        @Override
        public VolumeInfo[] newArray(int size) {
            return new VolumeInfo[size];
        }
    };
}

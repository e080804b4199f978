package app.client.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.AppMetadata;
import app.bundle.VolumeInfo;
import app.media.session.store.ParcelUtil;

/**
 * Stand-in for the device controller's parcel that reports the device's state: volume, mute, the
 * active input state (status code), the running application's metadata, the standby state (volume
 * level), the receiver's volume settings and the volume step.
 */
public final class CastDeviceStatus implements Parcelable {
    public final double volume;
    public final boolean muted;
    public final int statusCode;
    public final AppMetadata appMetadata;
    public final int volumeLevel;
    public final VolumeInfo volumeInfo;
    public final double stepValue;

    public CastDeviceStatus(double volume, boolean muted, int statusCode, AppMetadata appMetadata,
            int volumeLevel, VolumeInfo volumeInfo, double stepValue) {
        this.volume = volume;
        this.muted = muted;
        this.statusCode = statusCode;
        this.appMetadata = appMetadata;
        this.volumeLevel = volumeLevel;
        this.volumeInfo = volumeInfo;
        this.stepValue = stepValue;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public AppMetadata getAppMetadata() {
        return appMetadata;
    }

    public int getVolumeLevel() {
        return volumeLevel;
    }

    public VolumeInfo getVolumeInfo() {
        return volumeInfo;
    }

    public double getStepValue() {
        return stepValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(volume);
        out.writeInt(muted ? 1 : 0);
        out.writeInt(statusCode);
        ParcelUtil.writeParcelable(out, appMetadata);
        out.writeInt(volumeLevel);
        ParcelUtil.writeParcelable(out, volumeInfo);
        out.writeDouble(stepValue);
    }

    public static final Creator<CastDeviceStatus> CREATOR = new Creator<CastDeviceStatus>() {
        @Override
        public CastDeviceStatus createFromParcel(Parcel in) {
            return new CastDeviceStatus(in.readDouble(), in.readInt() != 0, in.readInt(),
                    ParcelUtil.readParcelable(in, AppMetadata.CREATOR), in.readInt(),
                    ParcelUtil.readParcelable(in, VolumeInfo.CREATOR), in.readDouble());
        }

        @Override
        public CastDeviceStatus[] newArray(int size) {
            return new CastDeviceStatus[size];
        }
    };
}

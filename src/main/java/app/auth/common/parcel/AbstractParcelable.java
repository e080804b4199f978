package app.auth.common.parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables that write themselves with ParcelWriter; they hold no file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

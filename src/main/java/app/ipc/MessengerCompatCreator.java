package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a MessengerCompat from the binder that writeToParcel wrote.
 */
public final class MessengerCompatCreator implements Parcelable.Creator<MessengerCompat> {
    @Override
    public final MessengerCompat createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return binder != null ? new MessengerCompat(binder) : null;
    }

    @Override
    public final MessengerCompat[] newArray(int size) {
        return new MessengerCompat[size];
    }
}

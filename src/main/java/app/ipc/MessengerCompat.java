/*
 * Parcelable holder for a binder that delivers Messages through the platform Messenger on API 21
 * and above, or through MessengerInterface.MessengerProxy below that. The constructor sets exactly
 * one of the two fields, and getBinder, send and writeToParcel each test messenger first and fall
 * back to legacy. Equality and hashing use the underlying binder, so two holders around the same
 * binder compare equal.
 */
package app.ipc;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.strings.StringDecoder;

public class MessengerCompat implements Parcelable {
    public static final Creator<MessengerCompat> CREATOR = new MessengerCompatCreator();
    /**
     * Null below API 21, in which case legacy is set instead.
     */
    public Messenger messenger;
    public MessengerInterface legacy;

    public MessengerCompat(IBinder iBinder) {
        if (Build.VERSION.SDK_INT >= 21) {
            this.messenger = new Messenger(iBinder);
        } else {
            this.legacy = new MessengerInterface.MessengerProxy(iBinder);
        }
    }

    public final IBinder getBinder() {
        if (this.messenger != null) {
            return this.messenger.getBinder();
        }
        return this.legacy.asBinder();
    }

    public final void send(Message message) throws RemoteException {
        if (this.messenger != null) {
            this.messenger.send(message);
        } else {
            this.legacy.send(message);
        }
    }

    /**
     * ClassLoader that maps one specific class name to MessengerCompat itself, logging at debug
     * level when asked for it, and delegates every other name to the default lookup.
     */
    public static final class MessengerClassLoader extends ClassLoader {
        @Override
        public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
            if (StringDecoder.StringDecryptor("ScKit-b8c8c4de8da55a691156ddebf5823b4cf6432ba666f76656f46fca7e997a118539be249ece378bbd482aa7e9f7fc0e7a", "ScKit-43fd5d5fd7e77177").equals(str)) {
                boolean isLoggable = Log.isLoggable(StringDecoder.StringDecryptor("ScKit-e82d95eaddd807fcdaf6d08623502760cd4408aa8a926f7971a6275dbfa09e91", "ScKit-43fd5d5fd7e77177"), 3);
                if (isLoggable || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(StringDecoder.StringDecryptor("ScKit-e82d95eaddd807fcdaf6d08623502760cd4408aa8a926f7971a6275dbfa09e91", "ScKit-43fd5d5fd7e77177"), 3))) {
                    Log.d(StringDecoder.StringDecryptor("ScKit-e82d95eaddd807fcdaf6d08623502760cd4408aa8a926f7971a6275dbfa09e91", "ScKit-43fd5d5fd7e77177"), StringDecoder.StringDecryptor("ScKit-10329760b5abab4082f73a2a1c14ac4aa997ced888e972b599d4ed036ac5a8f80fc8d04b23cdb775328d2e8fa3057814", "ScKit-43fd5d5fd7e77177"));
                }
                return MessengerCompat.class;
            }
            return super.loadClass(str, z);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        try {
            // An argument of another type throws ClassCastException on the cast and yields false.
            return this.getBinder().equals(((MessengerCompat) o).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both depend only on the binder.
        return this.getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the binder is written, whichever field holds it.
        if (this.messenger != null) {
            parcel.writeStrongBinder(this.messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.legacy.asBinder());
        }
    }
}

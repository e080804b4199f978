package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

/**
 * Credentials that a launch passes to the receiver application: the credentials string and its
 * type.
 */
public final class ConsentSettings extends AbstractParcelable {
    public static final Parcelable.Creator<ConsentSettings> CREATOR = new ConsentSettingsCreator();
    public final String credentials;
    public final String credentialsType;

    public ConsentSettings(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) o;
        return ObjectHelper.equal(this.credentials, other.credentials) && ObjectHelper.equal(this.credentialsType, other.credentialsType);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(this.credentials, this.credentialsType);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.credentials, false);
        ParcelWriter.writeString(out, 2, this.credentialsType, false);
        ParcelWriter.finishObjectHeader(out, header);
    }
}

package app.auth.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.availability.ResourceVersion;

/**
 * What the service sends back with a connection: extras and the features it offers.
 */
public final class ResolveAccountResponse extends AbstractParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    public final Bundle extras;
    public final ResourceVersion[] features;

    public ResolveAccountResponse(Bundle extras, ResourceVersion[] features) {
        this.extras = extras;
        this.features = features;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBundle(out, 1, this.extras, false);
        ParcelWriter.writeTypedArray(out, 2, this.features, flags, false);
        ParcelWriter.finishObjectHeader(out, header);
    }
}

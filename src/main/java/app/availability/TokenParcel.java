package app.availability;

import android.os.Parcel;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

/**
 * Certificate query sent to the services module: the package, the certificate it is signed with
 * and whether test keys count.
 */
public final class TokenParcel extends AbstractParcelable {
    public final String packageName;
    public final AbstractSignature signature;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public TokenParcel(String packageName, AbstractSignature signature, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.packageName = packageName;
        this.signature = signature;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.packageName, false);
        ParcelWriter.writeIBinder(out, 2, this.signature == null ? null : this.signature.asBinder(), false);
        ParcelWriter.writeBoolean(out, 3, this.allowTestKeys);
        ParcelWriter.writeBoolean(out, 4, this.ignoreTestKeysOverride);
        ParcelWriter.finishObjectHeader(out, header);
    }
}

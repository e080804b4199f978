package app.auth.common;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.availability.ResourceVersion;

/**
 * Reads a ServiceRequest back from the numbered fields that its writeToParcel writes; unknown
 * fields are skipped.
 */
public final class RequestCreator implements Parcelable.Creator<ServiceRequest> {
    @Override
    public ServiceRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int clientId = 0;
        int flags = 0;
        String callingPackage = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        ResourceVersion[] features = null;
        ResourceVersion[] requiredFeatures = null;
        boolean enabled = false;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    clientId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = toResourceVersions(SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR));
                    break;
                case 11:
                    requiredFeatures = toResourceVersions(SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR));
                    break;
                case 12:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(version, clientId, flags, callingPackage, binder, scopes, extras, account, features, requiredFeatures, enabled, sessionId);
    }

    private static ResourceVersion[] toResourceVersions(Feature[] features) {
        if (features == null) {
            return null;
        }
        ResourceVersion[] result = new ResourceVersion[features.length];
        for (int i = 0; i < features.length; i++) {
            result[i] = new ResourceVersion(features[i].getName(), features[i].getVersion());
        }
        return result;
    }

    @Override
    public ServiceRequest[] newArray(int size) {
        return new ServiceRequest[size];
    }
}

package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AuthCredential back from the numbered fields that its writeToParcel writes; unknown
 * fields are skipped.
 */
public final class AuthCredentialCreator implements Parcelable.Creator<AuthCredential> {
    @Override
    public AuthCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String email = null;
        long issuedTime = 0;
        String idToken = null;
        String displayName = null;
        String photoUrl = null;
        String jsonText = null;
        String givenName = null;
        String familyName = null;
        long expiryTime = -1;
        String scope = null;
        VastAdsRequest extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    issuedTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    jsonText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    expiryTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    scope = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    extras = SafeParcelReader.createParcelable(parcel, header, VastAdsRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthCredential(id, email, issuedTime, idToken, displayName, photoUrl, jsonText, givenName, familyName, expiryTime, scope, extras);
    }

    @Override
    public AuthCredential[] newArray(int size) {
        return new AuthCredential[size];
    }
}

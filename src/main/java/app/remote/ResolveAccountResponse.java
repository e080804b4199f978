package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import app.bundle.AppSettings;

/**
 * Reads a MediaRouteOptions back from the numbered fields that its writeToParcel writes; unknown
 * fields are skipped.
 */
public final class ResolveAccountResponse implements Parcelable.Creator<MediaRouteOptions> {
    @Override
    public MediaRouteOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String applicationId = null;
        List<String> supportedNamespaces = null;
        boolean enabled = false;
        AppSettings launchOptions = null;
        boolean resumeSavedSession = false;
        CastMediaOptions discoveryConfig = null;
        boolean stopReceiverOnExit = false;
        double threshold = 0.0;
        boolean autoRetry = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    supportedNamespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, AppSettings.CREATOR);
                    break;
                case 6:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    discoveryConfig = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    stopReceiverOnExit = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    threshold = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    autoRetry = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaRouteOptions(applicationId, supportedNamespaces, enabled, launchOptions, resumeSavedSession,
                discoveryConfig, stopReceiverOnExit, threshold, autoRetry);
    }

    @Override
    public MediaRouteOptions[] newArray(int size) {
        return new MediaRouteOptions[size];
    }
}

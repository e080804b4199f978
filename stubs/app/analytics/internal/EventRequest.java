package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.auth.common.parcel.AbstractParcelable;

/**
 * Stand-in for the measurement library's parcel of the app's details that goes with each call to
 * the measurement service (built by AppMetadata2.buildMetadata): its fields in the order of that
 * call, written as fields 2 to 23 and read back.
 */
public final class EventRequest extends AbstractParcelable {
    public static final Parcelable.Creator<EventRequest> CREATOR = new Parcelable.Creator<EventRequest>() {
        @Override
        public EventRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            EventRequest r = new EventRequest(null, null, null, 0, null, 0, 0, null, true, false, null, 0, 0, 0, false, false, null, null, 0, null, null, "");
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: r.appId = SafeParcelReader.createString(parcel, header); break;
                    case 3: r.gmpAppId = SafeParcelReader.createString(parcel, header); break;
                    case 4: r.appName = SafeParcelReader.createString(parcel, header); break;
                    case 5: r.versionCode = SafeParcelReader.readLong(parcel, header); break;
                    case 6: r.appStore = SafeParcelReader.createString(parcel, header); break;
                    case 7: r.clientVersion = SafeParcelReader.readLong(parcel, header); break;
                    case 8: r.signatureHash = SafeParcelReader.readLong(parcel, header); break;
                    case 9: r.metadataArgument = SafeParcelReader.createString(parcel, header); break;
                    case 10: r.enabled = SafeParcelReader.readBoolean(parcel, header); break;
                    case 11: r.notFirstRun = SafeParcelReader.readBoolean(parcel, header); break;
                    case 12: r.reflectedValue = SafeParcelReader.createString(parcel, header); break;
                    case 13: r.reserved = SafeParcelReader.readLong(parcel, header); break;
                    case 14: r.startTime = SafeParcelReader.readLong(parcel, header); break;
                    case 15: r.instantApp = SafeParcelReader.readInt(parcel, header); break;
                    case 16: r.booleanSetting = SafeParcelReader.readBoolean(parcel, header); break;
                    case 17: r.storedBoolean = SafeParcelReader.readBoolean(parcel, header); break;
                    case 18: r.gaAppId = SafeParcelReader.createString(parcel, header); break;
                    case 19: r.invertedFlag = SafeParcelReader.readBooleanObject(parcel, header); break;
                    case 20: r.installTime = SafeParcelReader.readLong(parcel, header); break;
                    case 21: r.blockedEvents = SafeParcelReader.createStringList(parcel, header); break;
                    case 22: r.resourceAppId = SafeParcelReader.createString(parcel, header); break;
                    case 23: r.consentString = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return r;
        }

        @Override
        public EventRequest[] newArray(int size) {
            return new EventRequest[size];
        }
    };

    public String appId;
    public String gmpAppId;
    public String appName;
    public long versionCode;
    public String appStore;
    public long clientVersion;
    public long signatureHash;
    public String metadataArgument;
    public boolean enabled;
    public boolean notFirstRun;
    public String reflectedValue;
    public long reserved;
    public long startTime;
    public int instantApp;
    public boolean booleanSetting;
    public boolean storedBoolean;
    public String gaAppId;
    public Boolean invertedFlag;
    public long installTime;
    public List<String> blockedEvents;
    public String resourceAppId;
    public String consentString;

    public EventRequest(String appId, String gmpAppId, String appName, long versionCode, String appStore,
            long clientVersion, long signatureHash, String metadataArgument, boolean enabled, boolean notFirstRun,
            String reflectedValue, long reserved, long startTime, int instantApp, boolean booleanSetting,
            boolean storedBoolean, String gaAppId, Boolean invertedFlag, long installTime, List<String> blockedEvents,
            String resourceAppId, String consentString) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appName = appName;
        this.versionCode = versionCode;
        this.appStore = appStore;
        this.clientVersion = clientVersion;
        this.signatureHash = signatureHash;
        this.metadataArgument = metadataArgument;
        this.enabled = enabled;
        this.notFirstRun = notFirstRun;
        this.reflectedValue = reflectedValue;
        this.reserved = reserved;
        this.startTime = startTime;
        this.instantApp = instantApp;
        this.booleanSetting = booleanSetting;
        this.storedBoolean = storedBoolean;
        this.gaAppId = gaAppId;
        this.invertedFlag = invertedFlag;
        this.installTime = installTime;
        this.blockedEvents = blockedEvents;
        this.resourceAppId = resourceAppId;
        this.consentString = consentString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, appName, false);
        SafeParcelWriter.writeLong(parcel, 5, versionCode);
        SafeParcelWriter.writeString(parcel, 6, appStore, false);
        SafeParcelWriter.writeLong(parcel, 7, clientVersion);
        SafeParcelWriter.writeLong(parcel, 8, signatureHash);
        SafeParcelWriter.writeString(parcel, 9, metadataArgument, false);
        SafeParcelWriter.writeBoolean(parcel, 10, enabled);
        SafeParcelWriter.writeBoolean(parcel, 11, notFirstRun);
        SafeParcelWriter.writeString(parcel, 12, reflectedValue, false);
        SafeParcelWriter.writeLong(parcel, 13, reserved);
        SafeParcelWriter.writeLong(parcel, 14, startTime);
        SafeParcelWriter.writeInt(parcel, 15, instantApp);
        SafeParcelWriter.writeBoolean(parcel, 16, booleanSetting);
        SafeParcelWriter.writeBoolean(parcel, 17, storedBoolean);
        SafeParcelWriter.writeString(parcel, 18, gaAppId, false);
        SafeParcelWriter.writeBooleanObject(parcel, 19, invertedFlag, false);
        SafeParcelWriter.writeLong(parcel, 20, installTime);
        SafeParcelWriter.writeStringList(parcel, 21, blockedEvents, false);
        SafeParcelWriter.writeString(parcel, 22, resourceAppId, false);
        SafeParcelWriter.writeString(parcel, 23, consentString, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

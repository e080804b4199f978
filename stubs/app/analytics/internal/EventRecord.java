package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.auth.common.Preconditions;
import app.auth.common.parcel.AbstractParcelable;

/**
 * Stand-in for the measurement library's parcel of a conditional user property: the property, who
 * set it and when, whether it is active, the event that triggers it with its timeout, and the
 * events to log when it is triggered, times out or expires. Fields in the order of its
 * constructor (BundleTask), written as fields 2 to 12 and read back.
 */
public final class EventRecord extends AbstractParcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new Parcelable.Creator<EventRecord>() {
        @Override
        public EventRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            EventRecord r = new EventRecord(null, null, null, 0, false, null, null, 0, null, 0, null);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: r.name = SafeParcelReader.createString(parcel, header); break;
                    case 3: r.origin = SafeParcelReader.createString(parcel, header); break;
                    case 4: r.params = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR); break;
                    case 5: r.timestamp = SafeParcelReader.readLong(parcel, header); break;
                    case 6: r.flagged = SafeParcelReader.readBoolean(parcel, header); break;
                    case 7: r.correlationId = SafeParcelReader.createString(parcel, header); break;
                    case 8: r.trigger = SafeParcelReader.createParcelable(parcel, header, RuleEntry.CREATOR); break;
                    case 9: r.sequence = SafeParcelReader.readLong(parcel, header); break;
                    case 10: r.rule = SafeParcelReader.createParcelable(parcel, header, RuleEntry.CREATOR); break;
                    case 11: r.sessionNumber = SafeParcelReader.readLong(parcel, header); break;
                    case 12: r.alert = SafeParcelReader.createParcelable(parcel, header, RuleEntry.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return r;
        }

        @Override
        public EventRecord[] newArray(int size) {
            return new EventRecord[size];
        }
    };

    public String name;
    public String origin;
    public UserAttributeParcel params;
    public long timestamp;
    public boolean flagged;
    public String correlationId;
    public RuleEntry trigger;
    public long sequence;
    public RuleEntry rule;
    public long sessionNumber;
    public RuleEntry alert;

    public EventRecord(String name, String origin, UserAttributeParcel params, long timestamp, boolean flagged,
            String correlationId, RuleEntry trigger, long sequence, RuleEntry rule, long sessionNumber, RuleEntry alert) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.flagged = flagged;
        this.correlationId = correlationId;
        this.trigger = trigger;
        this.sequence = sequence;
        this.rule = rule;
        this.sessionNumber = sessionNumber;
        this.alert = alert;
    }

    public EventRecord(EventRecord other) {
        this(other.name, other.origin, other.params, other.timestamp, other.flagged, other.correlationId,
                other.trigger, other.sequence, other.rule, other.sessionNumber, other.alert);
        Preconditions.checkNotNull(other);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeString(parcel, 3, origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, params, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, flagged);
        SafeParcelWriter.writeString(parcel, 7, correlationId, false);
        SafeParcelWriter.writeParcelable(parcel, 8, trigger, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, sequence);
        SafeParcelWriter.writeParcelable(parcel, 10, rule, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, sessionNumber);
        SafeParcelWriter.writeParcelable(parcel, 12, alert, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

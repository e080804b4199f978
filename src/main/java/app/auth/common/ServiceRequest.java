/*
 * Parcelable request that carries a client id, calling package, service binder, scopes, extras,
 * account, two ResourceVersion arrays, an enabled flag and a session id. The one-argument
 * constructor starts a new request. The full constructor takes every field and, for versions below
 * 2, gets the account through the binder. writeToParcel writes each field under a numeric field id
 * between a begin and a finish header call.
 */
package app.auth.common;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import app.availability.BaseAvailability;
import app.availability.ResourceVersion;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

import app.strings.StringDecoder;

public class ServiceRequest extends AbstractParcelable {
    /**
     * RequestCreator is the Parcelable.Creator that Android uses to turn a parcel back into a
     * ServiceRequest.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new RequestCreator();
    public final int version;
    public Account account;
    public boolean enabled;
    public IBinder serviceBinder;
    public String callingPackage;
    public int flags;
    public final int clientId;
    public Bundle extras;
    public Scope[] scopes;
    public ResourceVersion[] features;
    public ResourceVersion[] requiredFeatures;
    public int sessionId;

    /**
     * Fixes version at 4, takes flags from BaseAvailability.sdkVersion and sets enabled to true.
     * Every other field keeps its Java default of null or 0.
     */
    public ServiceRequest(int clientId) {
        this.version = 4;
        this.flags = BaseAvailability.sdkVersion;
        this.clientId = clientId;
        this.enabled = true;
    }

    public ServiceRequest(int version, int clientId, int flags, String callingPackage, IBinder binder, Scope[] scopes, Bundle extras, Account account, ResourceVersion[] features, ResourceVersion[] requiredFeatures, boolean enabled, int sessionId) {
        this.version = version;
        this.clientId = clientId;
        this.flags = flags;
        String defaultPackage = StringDecoder.decode("ScKit-ee3c28e918f46722ea7e835657d3c8408968b7c85e5779b1784814de7e543695", "ScKit-1a941f4902cd9428");
        // When the argument equals the decoded name, the decoded instance is stored instead. The
        // stored text is the same either way.
        if (defaultPackage.equals(callingPackage)) {
            this.callingPackage = defaultPackage;
        } else {
            this.callingPackage = callingPackage;
        }
        // Before version 2 the binder itself carries the account.
        if (version < 2) {
            // For versions 0 and 1, the binder is wrapped as an IAccountAccessor and the account
            // is read from it. The account argument is ignored and serviceBinder stays null, and a
            // null binder leaves the account null.
            this.account = binder != null ? AccountAccessor.getAccountFromBinder(IAccountAccessor.Stub.asInterface(binder)) : null;
        } else {
            this.serviceBinder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.requiredFeatures = requiredFeatures;
        this.enabled = enabled;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here has to be passed to finishObjectHeader once every field is
        // written. Field ids run 1 through 8 and 10 through 13, and nothing is written under id 9.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.clientId);
        // This writes the field this.flags. The parameter flags, which shadows it, is only passed
        // on to the parcelable and typed-array writes.
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeString(parcel, 4, this.callingPackage, false);
        ParcelWriter.writeIBinder(parcel, 5, this.serviceBinder, false);
        ParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, this.features, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, this.requiredFeatures, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, this.enabled);
        ParcelWriter.writeInt(parcel, 13, this.sessionId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Carries two strings, an optional remote service, notification options and two flags as a
 * safe-parcel object. The constructor turns a raw binder into an f0: it takes the same-process
 * implementation when queryLocalInterface finds one, and otherwise wraps the binder in an n0
 * proxy. writeToParcel writes the six values under field ids 2 to 7, sending the service back out
 * as its binder. x() asks that service for an object and unwraps it as c. The nested builder a_2
 * gathers values with defaults and passes the binder of its c to the constructor.
 */
package f.f.a.d.d.u.t;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.client.support.TagLogger;
import app.strings.StringDecoder;

public class a extends AbstractSafeParcelable {
    public static final TagLogger h = new TagLogger(StringDecoder.StringDecryptor("ScKit-52a92ba382d8553523b2e24becc9e700b9d7799212a5a755aca6f33309aa3c27", "ScKit-83d90a93367d30c7"));
    public static final Parcelable.Creator<a> CREATOR = new n_2();
    public final String b_3;
    public final String c_3;
    public final f0 d;
    public final NotificationOptions e;
    public final boolean f_4;
    public final boolean g;

    public a(String primaryName, String secondaryName, IBinder binder, NotificationOptions options, boolean firstFlag, boolean secondFlag) {
        this.b_3 = primaryName;
        this.c_3 = secondaryName;
        f0 service;
        // A null binder leaves d null. x() then returns null without a call, and writeToParcel
        // writes a null binder for field 4.
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-0c8e330148898630b22aa402d722213f6c2bbe42991556f17e7315c2458e4dd2481e08735fbc717521ace001a2eff6ebb55d6fb019f6de865b8f706fd548dbdc", "ScKit-83d90a93367d30c7"));
            service = localInterface instanceof f0 ? (f0) localInterface : new n0(binder);
        }
        d = service;
        this.e = options;
        this.f_4 = firstFlag;
        this.g = secondFlag;
    }

    public boolean A() {
        return g;
    }

    public NotificationOptions B() {
        return e;
    }

    public final boolean C() {
        return f_4;
    }

    public String p() {
        return c_3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 7 are the wire layout; a reader matching on these ids breaks if one is
        // renumbered or reused.
        SafeParcelWriter.writeString(parcel, 2, z(), false);
        SafeParcelWriter.writeString(parcel, 3, p(), false);
        IInterface service = this.d;
        SafeParcelWriter.writeIBinder(parcel, 4, service == null ? null : service.asBinder(), false);
        SafeParcelWriter.writeParcelable(parcel, 5, B(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, f_4);
        SafeParcelWriter.writeBoolean(parcel, 7, A());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public c x() {
        f0 service = this.d;
        if (service != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException from I() is caught below, logged with the simple name of f0,
                // and turned into a null return. Callers must therefore treat null both as no
                // service and as a failed call.
                return (c) ObjectWrapper.unwrap(service.I());
            } catch (RemoteException e) {
                TagLogger logger = h;
                Object[] args = {StringDecoder.StringDecryptor("ScKit-f2bbb7158485eb9dfc4666bd4e136ec24cc7fdd64641f1ceb02a89ab3167a1a2", "ScKit-83d90a93367d30c7"), f0.class.getSimpleName()};
                logger.debugWithThrowable(e, StringDecoder.StringDecryptor("ScKit-b1e1ad36c71c724d382e794f3f30cf5669cd0829b14512f53fd058c6a3784239", "ScKit-83d90a93367d30c7"), args);
                return null;
            }
        }
        return null;
    }

    public String z() {
        return b_3;
    }

    public static final class a_2 {
        public String b;
        public c c;
        /**
         * Defaults are a decoded fixed string for the first name, default NotificationOptions and
         * a second flag of true. b and c start null, and b() and c() return the builder for
         * chaining.
         */
        public String a = StringDecoder.StringDecryptor("ScKit-a81e7f1b48669057b4866dd8c86d8d8cf966f672aac8081c4f090344874ec97b765500e640967b63304ffbcb35724f3307f7efc3123eedc914f2537e09fa0537", "ScKit-530e68ecf150af9b");
        public NotificationOptions d = new NotificationOptions.Builder().build();
        public boolean e = true;

        public final a a() {
            c source = c;
            IBinder binder = source == null ? null : source.c().asBinder();
            // The first flag is always false from this builder and the second comes from e. With
            // no c set, the binder passed in is null.
            return new a(a, b, binder, d, false, e);
        }

        public final a_2 b(String value) {
            b = value;
            return this;
        }

        public final a_2 c(NotificationOptions options) {
            this.d = options;
            return this;
        }
    }
}

/*
 * Immutable event record holding two required non-empty strings (a, b), an optional string (c,
 * with empty turned into null), two long values (d, e) and a parameter bundle (f_4). The Bundle
 * constructor copies its input and keeps only entries whose key is non-null and whose value the
 * helper's coerceParam turns into something non-null, logging each dropped entry. The
 * ParcelableBundle constructor stores its bundle without filtering. Both constructors log a
 * warning when e is non-zero and later than d.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class EventRecord2 {

    public final String a;
    public final String b;
    public final String c;
    public final long d;
    public final long e;
    public final ParcelableBundle f_4;

    public EventRecord2(AppServices2 componentContext, String str, String str2, String str3, long j, long j2, Bundle bundle) {
        Preconditions.checkNotEmpty(str2);
        Preconditions.checkNotEmpty(str3);
        this.a = str2;
        this.b = str3;
        // Null and "" both become null, so c is either null or non-empty.
        this.c = true == TextUtils.isEmpty(str) ? null : str;
        this.d = j;
        this.e = j2;
        // The warning never stops construction. With d=100 and e=150 it logs; with d=-5 and e=0
        // the first clause suppresses it.
        if (j2 != 0L && j2 > j) {
            componentContext.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-0a85e39f670fa773e2043d68a22740a75c1600f88fdfe863ea2762b7fc75672db9a00977945c950eb3f0829c4534605800067c5bf46f81954ae111904d6093d2", "ScKit-b19bd35e1581ba13"), Digest.wrap(str2));
        }
        if (bundle != null && !bundle.isEmpty()) {
            // copy the params, keeping only entries with a key and a value that passes validation
            Bundle copy = new Bundle(bundle);
            // Iterating over the copy means the caller's bundle is never changed, and the iterator
            // lets entries be removed safely mid-loop.
            Iterator<String> it = copy.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    componentContext.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-e57131500b121058a005188e94c882120b084d3ab4bed966db1bfd025b4104eb", "ScKit-f54f44c2a51b2947"));
                } else {
                    Object s = componentContext.getHelper().coerceParam(next, copy.get(next));
                    if (s != null) {
                        componentContext.getHelper().putValue(copy, next, s);
                        // Skips the removal below, so only entries with a non-null key and a
                        // non-null coerced value survive.
                        continue;
                    }
                    componentContext.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-3f0b3ae8d9da2230ecd71a63d1eee45a3106a7758b99a27bd1244f6a510296a7", "ScKit-f54f44c2a51b2947"), componentContext.getDatabase().redactValue(next));
                }
                // Reached for a null key or a value that coerces to null.
                it.remove();
            }
            this.f_4 = new ParcelableBundle(copy);
        } else {
            // A null or empty input still gives an empty ParcelableBundle, so f_4 is never null.
            this.f_4 = new ParcelableBundle(new Bundle());
        }
    }

    public EventRecord2(AppServices2 componentContext, String str, String str2, String str3, long j, long j2, ParcelableBundle parcel2) {
        Preconditions.checkNotEmpty(str2);
        Preconditions.checkNotEmpty(str3);
        Preconditions.checkNotNull(parcel2);
        this.a = str2;
        this.b = str3;
        this.c = true == TextUtils.isEmpty(str) ? null : str;
        this.d = j;
        this.e = j2;
        if (j2 != 0L && j2 > j) {
            componentContext.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-f8fd029117414b255cae35e0e90d27ffb50098511d3bf0528dc16e9639cc1f0ebef09339136881deeaf06d6092242ddfd5043484d6aaae50b7421f01380a0a0dab3f10b81717ae1feed7c9724b123e0c", "ScKit-f54f44c2a51b2947"), Digest.wrap(str2), Digest.wrap(str3));
        }
        // The given bundle is stored as is, with no key or value filtering.
        this.f_4 = parcel2;
    }

    /**
     * Returns a new record with e replaced by j and every other field reused. It goes through the
     * ParcelableBundle constructor, so the timestamp check runs again but the params are not
     * re-filtered, and both records share one f_4.
     */
    public final EventRecord2 a(AppServices2 componentContext, long j) {
        return new EventRecord2(componentContext, this.c, this.a, this.b, this.d, j, this.f_4);
    }

    @Override
    public final String toString() {
        String str = this.a;
        String str2 = this.b;
        String valueOf = String.valueOf(this.f_4);
        // The 33 covers the fixed text; this is only a capacity hint.
        StringBuilder sb = new StringBuilder(33 + String.valueOf(str).length() + String.valueOf(str2).length() + String.valueOf(valueOf).length());
        sb.append(StringDecoder.StringDecryptor("ScKit-eb54b1590574791378da6fa46fe08d53", "ScKit-f54f44c2a51b2947"));
        sb.append(str);
        sb.append(StringDecoder.StringDecryptor("ScKit-4cb79f4d7957fa1980977f2955cffabc", "ScKit-f54f44c2a51b2947"));
        sb.append(str2);
        sb.append(StringDecoder.StringDecryptor("ScKit-0ad24fdccb52bb5acad983494034ce02", "ScKit-f54f44c2a51b2947"));
        sb.append(valueOf);
        sb.append('}');
        return sb.toString();
    }
}

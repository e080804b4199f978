package f.f.a.d.k.b;

import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.strings.StringDecoder;

public final class o4 extends x5 {

    public static final Pair<String, Long> C = new Pair<>("", 0L);

    public final l4 e = new l4(this, StringDecoder.StringDecryptor("ScKit-ece8793967bc96b59abcba0090c29f40", "ScKit-f053f54ca16ec300"), 0L);

    public final l4 f_4 = new l4(this, StringDecoder.StringDecryptor("ScKit-198ed67e92c76dd30955089b6f3594fac5a54ca1a765571868ff9fa42ef08b30", "ScKit-f053f54ca16ec300"), 0L);

    public final l4 g = new l4(this, StringDecoder.StringDecryptor("ScKit-c84f565e1350b735ec2b05ff20e70d10", "ScKit-f053f54ca16ec300"), 0L);

    public final l4 h = new l4(this, StringDecoder.StringDecryptor("ScKit-652843820ec851d8b91de813b431e6a0ebe4123dc463e498a8a23a35ccfc5fa1", "ScKit-f053f54ca16ec300"), 0L);

    public final l4 p = new l4(this, StringDecoder.StringDecryptor("ScKit-eb2967a556ad09d42c6d6fbfcd6b6354", "ScKit-f053f54ca16ec300"), 1800000L);

    public final j4 q = new j4(this, StringDecoder.StringDecryptor("ScKit-5fbf5b14c788db73e9b5ea52be2b79b773f68f9a10709fc8e97f6f0569a14652", "ScKit-f053f54ca16ec300"), true);

    public final l4 t = new l4(this, StringDecoder.StringDecryptor("ScKit-778fefe74797c4636937476bd1c4db6e", "ScKit-f053f54ca16ec300"), 0L);

    public final n4 r = new n4(this, StringDecoder.StringDecryptor("ScKit-04a90d73b72b964d330805e535f1940d275f87cf418d41be805bab3242b11363", "ScKit-f053f54ca16ec300"), null);

    public final j4 s_2 = new j4(this, StringDecoder.StringDecryptor("ScKit-25a97ad4479cc1a20ccd149cf1a13d3595d8ab4ab7e8aa627eae4dda2cd40afd", "ScKit-f053f54ca16ec300"), false);

    public final l4 i = new l4(this, StringDecoder.StringDecryptor("ScKit-f6136859ad7bc8a0828f57afd03604d7", "ScKit-f053f54ca16ec300"), 0L);

    public final l4 j = new l4(this, StringDecoder.StringDecryptor("ScKit-d506996abb9c0d2eb769b9ef97d40430", "ScKit-f053f54ca16ec300"), 0L);
    public final l4 k = new l4(this, StringDecoder.StringDecryptor("ScKit-06ceb3d81593fde743a7a80414aa7a51c14ba1ec9257b3867b0a9ab4507dd743", "ScKit-f053f54ca16ec300"), 0L);

    public final n4 l = new n4(this, StringDecoder.StringDecryptor("ScKit-230bc2beb29b5b599afac4ed52fea005", "ScKit-f053f54ca16ec300"), null);
    public m4 d;

    public final j4 v = new j4(this, StringDecoder.StringDecryptor("ScKit-c3c64ce7498e49346a3f67717a98a7de87b1ea59663d0914ff441d0d2c9db224", "ScKit-1b064f445ff262d8"), false);
    public final j4 w = new j4(this, StringDecoder.StringDecryptor("ScKit-6badaa0872b53eef1267012659e306b5e7bbb813ea9a27e2861f749b4dd84de5", "ScKit-1b064f445ff262d8"), false);

    public final l4 x = new l4(this, StringDecoder.StringDecryptor("ScKit-6badaa0872b53eef1267012659e306b54d8f084d55cd02dfe4d6806b689e1c9b", "ScKit-1b064f445ff262d8"), 0L);
    public final n4 y = new n4(this, StringDecoder.StringDecryptor("ScKit-8aa8d2ed4e4cf3067dcf5dc01297c868b8c042f66d3f9b110fae4b9f887e85ee", "ScKit-1b064f445ff262d8"), null);
    public final n4 z = new n4(this, StringDecoder.StringDecryptor("ScKit-1868beb32cfed3ed993ca94f1e22b61ab0129d5d9eb8133c4132746d1334687d", "ScKit-1b064f445ff262d8"), null);
    public final l4 A = new l4(this, StringDecoder.StringDecryptor("ScKit-1868beb32cfed3ed993ca94f1e22b61a69b10dc354fd898214873cd052b912d3b052ff0f43068190d993afdc9787f689", "ScKit-1b064f445ff262d8"), 0L);

    public final k4 B = new k4(this, StringDecoder.StringDecryptor("ScKit-4fdf714e374ab4fc83e0a90af7d707c5a02dbabb20329e110f00f06b4c59c720", "ScKit-1b064f445ff262d8"), null);

    public SharedPreferences c;

    public String m;
    public long o;
    public boolean n;
    public boolean u;

    public o4(c5 componentContext) {
        super(componentContext);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @EnsuresNonNull("this.preferences")
    @EnsuresNonNull("this.monitoringSample")
    @Override
    public final void j() {
        // Mode 0 keeps the preferences file private to this app. This must run before p() is used,
        // because p() rejects a null store.
        this.c = a_4.b().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-31911c2dc25d6cae8bc240703875915345945cbeb28c8d0a11a8061186f5f114f55f07051aee83a22f09c1b4945ef493", "ScKit-1b064f445ff262d8"), 0);

        String str = StringDecoder.StringDecryptor("ScKit-8d753cb17cf8a01923a97ced0c3b2c82", "ScKit-1b064f445ff262d8");
        // remember the previous value and mark the flag as set from now on
        this.u = this.c.getBoolean(str, false);
        // u keeps the value read before this write, so it is false only on the first run that
        // finds the flag unset. The flag is written only once.
        if (!this.u) {
            SharedPreferences.Editor edit = this.c.edit();
            edit.putBoolean(str, true);
            edit.apply();
        }

        a_4.z();
        // Negative configured values are clamped to 0, so m4 never gets a negative duration.
        long millis = Math.max(0L, m3.c.b(null).longValue());
        String k = StringDecoder.StringDecryptor("ScKit-6eec2403b54265f11f295a2866bfca30", "ScKit-1b064f445ff262d8");
        this.d = new m4(this, k, millis, null);
    }

    /**
     * Returns the cached pair until the expiry time o passes, then looks it up again. The cache is
     * reused only while m is non-null.
     */
    public final Pair<String, Boolean> o(String str) {
        h();
        long b = a_4.a().b();
        // cached result is reused until it expires
        if (m != null && b < o) {
            return new Pair<>(m, n);
        }
        // The expiry is set before the lookup, so a failed lookup is also cached until then.
        this.o = b + a_4.z().s(str, m3.b);
        f.f.a.d.a.a.a.d(true);
        try {
            f.f.a.d.a.a.a.a_2 ias = f.f.a.d.a.a.a.b(a_4.b());
            // If the lookup returns null, the previous m and n stay in place, and n is never
            // reset.
            if (ias != null) {
                this.m = ias.a();
                this.n = ias.b();
            }
            // m is never left null after a lookup, so the cache check at the top passes on the
            // next call until expiry.
            if (this.m == null) {
                this.m = "";
            }
        } catch (Exception e) {
            a_4.c().v().b(StringDecoder.StringDecryptor("ScKit-96019b7bd4c292f8a430c5708a6b7a47b604c28a52825582978f5242d812636a", "ScKit-72c0f0526a630ea6"), e);
            this.m = "";
        }
        f.f.a.d.a.a.a.d(false);
        return new Pair<>(this.m, this.n);
    }

    /**
     * Every access to the store goes through h() and l() and a non-null check on c. Calls made
     * before j() fail here instead of returning null.
     */
    public final SharedPreferences p() {
        h();
        l();
        f.f.a.d.f.o.s.k(this.c);
        return this.c;
    }

    /**
     * Passing null removes the key, so r() reports it as unset again.
     */
    public final void q(Boolean bool) {
        h();
        SharedPreferences.Editor edit = p().edit();
        String str = StringDecoder.StringDecryptor("ScKit-88b5b681128be344daff18eb2eb5fd967b48baaa2a061bcf9d90fdde9fa3e2bf", "ScKit-72c0f0526a630ea6");
        if (bool != null) {
            edit.putBoolean(str, bool.booleanValue());
        } else {
            edit.remove(str);
        }
        edit.apply();
    }

    /**
     * The contains check separates "never set" (null) from a stored false. The default of true is
     * never used, because the key is known to exist.
     */
    public final Boolean r() {
        h();
        SharedPreferences preferences = p();
        String str = StringDecoder.StringDecryptor("ScKit-88b5b681128be344daff18eb2eb5fd967b48baaa2a061bcf9d90fdde9fa3e2bf", "ScKit-72c0f0526a630ea6");
        if (preferences.contains(str)) {
            return Boolean.valueOf(p().getBoolean(str, true));
        }
        return null;
    }

    /**
     * When nothing is stored, 100 is passed to g_2.m.
     */
    public final boolean s(int i) {
        return g_2.m(i, p().getInt(StringDecoder.StringDecryptor("ScKit-cf9a0228778c2e59d36396d54829f29c", "ScKit-72c0f0526a630ea6"), 100));
    }

    public final g_2 t() {
        h();
        return g_2.c(p().getString(StringDecoder.StringDecryptor("ScKit-2c19c9ca2d8d984f4731d8aba84057acd257f70ea712473752ad676f70f6dac2", "ScKit-72c0f0526a630ea6"), StringDecoder.StringDecryptor("ScKit-d48788433ba422d066a83f7d29b5174d", "ScKit-72c0f0526a630ea6")));
    }

    public final void u(boolean z) {
        h();
        a_4.c().w().b(StringDecoder.StringDecryptor("ScKit-26444f695e92f0de15e163aaa11c13395fc5cc310c7761d35c452c954d0da2bbe5a5097c93c8d7b6ddbf90c91a262618", "ScKit-72c0f0526a630ea6"), Boolean.valueOf(z));
        SharedPreferences.Editor edit = p().edit();
        edit.putBoolean(StringDecoder.StringDecryptor("ScKit-2f6a74c485cec0a4fc60f752385c9c62323c9d0a861367987f6a95b306693b00", "ScKit-72c0f0526a630ea6"), z);
        edit.apply();
    }

    /**
     * Unlike the other accessors, this skips h() and p(). It returns false before j() has created
     * the store, instead of failing.
     */
    public final boolean v() {
        SharedPreferences preferences = this.c;
        if (preferences == null) {
            return false;
        }
        return preferences.contains(StringDecoder.StringDecryptor("ScKit-2f6a74c485cec0a4fc60f752385c9c62323c9d0a861367987f6a95b306693b00", "ScKit-72c0f0526a630ea6"));
    }

    /**
     * True once the time since p exceeds t. For example, j=5000, p=1000, t=3000 gives 4000 > 3000,
     * so true. An equal gap of exactly 3000 gives false.
     */
    public final boolean w(long j) {
        return j - this.p.a() > this.t.a();
    }
}

package app.analytics.internal;

import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.ads.AdClient;
import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class ConfigStore extends StartableComponent {

    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);

    public final LongSetting e = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-ece8793967bc96b59abcba0090c29f40", "ScKit-f053f54ca16ec300"), 0L);

    public final LongSetting f_4 = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-198ed67e92c76dd30955089b6f3594fac5a54ca1a765571868ff9fa42ef08b30", "ScKit-f053f54ca16ec300"), 0L);

    public final LongSetting g = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-c84f565e1350b735ec2b05ff20e70d10", "ScKit-f053f54ca16ec300"), 0L);

    public final LongSetting h = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-652843820ec851d8b91de813b431e6a0ebe4123dc463e498a8a23a35ccfc5fa1", "ScKit-f053f54ca16ec300"), 0L);

    public final LongSetting sessionTimeout = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-eb2967a556ad09d42c6d6fbfcd6b6354", "ScKit-f053f54ca16ec300"), 1800000L);

    public final BooleanSetting sessionPending = new BooleanSetting(this, StringDecoder.StringDecryptor("ScKit-5fbf5b14c788db73e9b5ea52be2b79b773f68f9a10709fc8e97f6f0569a14652", "ScKit-f053f54ca16ec300"), true);

    public final LongSetting sessionTimestamp = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-778fefe74797c4636937476bd1c4db6e", "ScKit-f053f54ca16ec300"), 0L);

    public final StringSetting r = new StringSetting(this, StringDecoder.StringDecryptor("ScKit-04a90d73b72b964d330805e535f1940d275f87cf418d41be805bab3242b11363", "ScKit-f053f54ca16ec300"));

    public final BooleanSetting s_2 = new BooleanSetting(this, StringDecoder.StringDecryptor("ScKit-25a97ad4479cc1a20ccd149cf1a13d3595d8ab4ab7e8aa627eae4dda2cd40afd", "ScKit-f053f54ca16ec300"), false);

    public final LongSetting i = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-f6136859ad7bc8a0828f57afd03604d7", "ScKit-f053f54ca16ec300"), 0L);

    public final LongSetting j = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-d506996abb9c0d2eb769b9ef97d40430", "ScKit-f053f54ca16ec300"), 0L);
    public final LongSetting k = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-06ceb3d81593fde743a7a80414aa7a51c14ba1ec9257b3867b0a9ab4507dd743", "ScKit-f053f54ca16ec300"), 0L);

    public final StringSetting l = new StringSetting(this, StringDecoder.StringDecryptor("ScKit-230bc2beb29b5b599afac4ed52fea005", "ScKit-f053f54ca16ec300"));
    public IntervalRecord pairSource;

    public final BooleanSetting v = new BooleanSetting(this, StringDecoder.StringDecryptor("ScKit-c3c64ce7498e49346a3f67717a98a7de87b1ea59663d0914ff441d0d2c9db224", "ScKit-1b064f445ff262d8"), false);
    public final BooleanSetting w = new BooleanSetting(this, StringDecoder.StringDecryptor("ScKit-6badaa0872b53eef1267012659e306b5e7bbb813ea9a27e2861f749b4dd84de5", "ScKit-1b064f445ff262d8"), false);

    public final LongSetting x = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-6badaa0872b53eef1267012659e306b54d8f084d55cd02dfe4d6806b689e1c9b", "ScKit-1b064f445ff262d8"), 0L);
    public final StringSetting y = new StringSetting(this, StringDecoder.StringDecryptor("ScKit-8aa8d2ed4e4cf3067dcf5dc01297c868b8c042f66d3f9b110fae4b9f887e85ee", "ScKit-1b064f445ff262d8"));
    public final StringSetting z = new StringSetting(this, StringDecoder.StringDecryptor("ScKit-1868beb32cfed3ed993ca94f1e22b61ab0129d5d9eb8133c4132746d1334687d", "ScKit-1b064f445ff262d8"));
    public final LongSetting A = new LongSetting(this, StringDecoder.StringDecryptor("ScKit-1868beb32cfed3ed993ca94f1e22b61a69b10dc354fd898214873cd052b912d3b052ff0f43068190d993afdc9787f689", "ScKit-1b064f445ff262d8"), 0L);

    public final PrefsBundleCache defaultEventParameters = new PrefsBundleCache(this, StringDecoder.StringDecryptor("ScKit-4fdf714e374ab4fc83e0a90af7d707c5a02dbabb20329e110f00f06b4c59c720", "ScKit-1b064f445ff262d8"), null);

    // Values that the engine's parts keep here under names of their own.
    public final LongSetting firstStartTime = new LongSetting(this, "first_start_time", 0L);
    public final LongSetting lastRunTime = new LongSetting(this, "last_run_time", 0L);
    public final LongSetting lastUploadTime = new LongSetting(this, "last_upload_time", 0L);
    public final LongSetting retryCount = new LongSetting(this, "retry_count", 0L);
    public final LongSetting resetTime = new LongSetting(this, "reset_time", 0L);
    public final LongSetting lastActiveTime = new LongSetting(this, "last_active_time", 0L);
    public final LongSetting storedTimestamp = new LongSetting(this, "stored_timestamp", 0L);
    public final LongSetting packageCheckTime = new LongSetting(this, "package_check_time", 0L);
    public final LongSetting pendingCount = new LongSetting(this, "pending_count", 0L);
    public final BooleanSetting backgrounded = new BooleanSetting(this, "backgrounded", false);
    public final BooleanSetting retriesExhausted = new BooleanSetting(this, "retries_exhausted", false);
    public final BooleanSetting debugFlag = new BooleanSetting(this, "debug_flag", false);
    public final StringSetting cachedId = new StringSetting(this, "cached_id");
    public final StringSetting storedUri = new StringSetting(this, "stored_uri");
    public final StringSetting storedTag = new StringSetting(this, "stored_tag");
    public final StringSetting storedIdentifier = new StringSetting(this, "stored_identifier");
    public final StringSetting syncedPropertyValue = new StringSetting(this, "synced_property_value");
    public final StringSetting dependentValue = new StringSetting(this, "dependent_value");
    public final StringSetting pendingValue = new StringSetting(this, "pending_value");

    public SharedPreferences prefs;

    public String m;
    public long o;
    public boolean n;
    public boolean firstRun;

    public ConfigStore(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final boolean tryInit() {
        return true;
    }

    @EnsuresNonNull("this.preferences")
    @EnsuresNonNull("this.monitoringSample")
    @Override
    public final void doInitializeNow() {
        // Mode 0 keeps the preferences file private to this app. This must run before p() is used,
        // because p() rejects a null store.
        this.prefs = manager.getContext().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-31911c2dc25d6cae8bc240703875915345945cbeb28c8d0a11a8061186f5f114f55f07051aee83a22f09c1b4945ef493", "ScKit-1b064f445ff262d8"), 0);

        String str = StringDecoder.StringDecryptor("ScKit-8d753cb17cf8a01923a97ced0c3b2c82", "ScKit-1b064f445ff262d8");
        // remember the previous value and mark the flag as set from now on
        this.firstRun = this.prefs.getBoolean(str, false);
        // u keeps the value read before this write, so it is false only on the first run that
        // finds the flag unset. The flag is written only once.
        if (!this.firstRun) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean(str, true);
            edit.apply();
        }

        manager.getFeatureFlags();
        // Negative configured values are clamped to 0, so IntervalRecord never gets a negative duration.
        long millis = Math.max(0L, ConfigKeys.longKeyC.resolve(null).longValue());
        String k = StringDecoder.StringDecryptor("ScKit-6eec2403b54265f11f295a2866bfca30", "ScKit-1b064f445ff262d8");
        this.pairSource = new IntervalRecord(this, k, millis, null);
    }

    /**
     * Returns the cached pair until the expiry time o passes, then looks it up again. The cache is
     * reused only while m is non-null.
     */
    public final Pair<String, Boolean> getAdvertisingId(String str) {
        checkThread();
        long b = manager.getClock().elapsedRealtime();
        // cached result is reused until it expires
        if (m != null && b < o) {
            return new Pair<>(m, n);
        }
        // The expiry is set before the lookup, so a failed lookup is also cached until then.
        this.o = b + manager.getFeatureFlags().getDecodedLong(str, ConfigKeys.longKeyB);
        AdClient.ignore(true);
        try {
            AdClient.AdInfo ias = AdClient.getAdInfo(manager.getContext());
            // If the lookup returns null, the previous m and n stay in place, and n is never
            // reset.
            if (ias != null) {
                this.m = ias.getAdId();
                this.n = ias.getLimitTracking();
            }
            // m is never left null after a lookup, so the cache check at the top passes on the
            // next call until expiry.
            if (this.m == null) {
                this.m = "";
            }
        } catch (Exception e) {
            manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-96019b7bd4c292f8a430c5708a6b7a47b604c28a52825582978f5242d812636a", "ScKit-72c0f0526a630ea6"), e);
            this.m = "";
        }
        AdClient.ignore(false);
        return new Pair<>(this.m, this.n);
    }

    /**
     * Every access to the store goes through h() and l() and a non-null check on c. Calls made
     * before j() fail here instead of returning null.
     */
    public final SharedPreferences getPrefs() {
        checkThread();
        checkInitialized();
        Preconditions.checkNotNull(this.prefs);
        return this.prefs;
    }

    /**
     * Passing null removes the key, so r() reports it as unset again.
     */
    public final void setMeasurementEnabled(Boolean bool) {
        checkThread();
        SharedPreferences.Editor edit = getPrefs().edit();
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
    public final Boolean getOptOut() {
        checkThread();
        SharedPreferences preferences = getPrefs();
        String str = StringDecoder.StringDecryptor("ScKit-88b5b681128be344daff18eb2eb5fd967b48baaa2a061bcf9d90fdde9fa3e2bf", "ScKit-72c0f0526a630ea6");
        if (preferences.contains(str)) {
            return Boolean.valueOf(getPrefs().getBoolean(str, true));
        }
        return null;
    }

    /**
     * When nothing is stored, 100 is passed to ConsentSettings.m.
     */
    public final boolean isWithinSample(int i) {
        return ConsentSettings.isAtMost(i, getPrefs().getInt(StringDecoder.StringDecryptor("ScKit-cf9a0228778c2e59d36396d54829f29c", "ScKit-72c0f0526a630ea6"), 100));
    }

    public final ConsentSettings getFilter() {
        checkThread();
        return ConsentSettings.fromString(getPrefs().getString(StringDecoder.StringDecryptor("ScKit-2c19c9ca2d8d984f4731d8aba84057acd257f70ea712473752ad676f70f6dac2", "ScKit-72c0f0526a630ea6"), StringDecoder.StringDecryptor("ScKit-d48788433ba422d066a83f7d29b5174d", "ScKit-72c0f0526a630ea6")));
    }

    public final void setTracking(boolean z) {
        checkThread();
        manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-26444f695e92f0de15e163aaa11c13395fc5cc310c7761d35c452c954d0da2bbe5a5097c93c8d7b6ddbf90c91a262618", "ScKit-72c0f0526a630ea6"), Boolean.valueOf(z));
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(StringDecoder.StringDecryptor("ScKit-2f6a74c485cec0a4fc60f752385c9c62323c9d0a861367987f6a95b306693b00", "ScKit-72c0f0526a630ea6"), z);
        edit.apply();
    }

    /**
     * Unlike the other accessors, this skips h() and getPrefs(). It returns false before j() has created
     * the store, instead of failing.
     */
    public final boolean hasTracking() {
        SharedPreferences preferences = this.prefs;
        if (preferences == null) {
            return false;
        }
        return preferences.contains(StringDecoder.StringDecryptor("ScKit-2f6a74c485cec0a4fc60f752385c9c62323c9d0a861367987f6a95b306693b00", "ScKit-72c0f0526a630ea6"));
    }

    /**
     * True once the time since p exceeds t. For example, j=5000, p=1000, t=3000 gives 4000 > 3000,
     * so true. An equal gap of exactly 3000 gives false.
     */
    public final boolean isSessionTimedOut(long j) {
        return j - this.sessionTimeout.get() > this.sessionTimestamp.get();
    }
}

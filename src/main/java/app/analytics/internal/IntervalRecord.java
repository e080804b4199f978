/*
 * Keeps one value sampled from everything reported during a time window, stored in the host's
 * SharedPreferences under three keys: the window start, the count of values seen, and the kept
 * value. sample adds values by reservoir sampling. loadIfFresh returns the kept value and count
 * once the window has lasted between one and two intervals. reset opens a new window by clearing
 * count and value and stamping the current time.
 */
package app.analytics.internal;

import android.content.SharedPreferences;
import android.util.Pair;

import app.strings.StringDecoder;

public final class IntervalRecord {
    public final ConfigStore host;
    public final long intervalMs;
    public final String timestampKey;
    public final String countKey;
    public final String valueKey;

    public IntervalRecord(ConfigStore host, String namespace, long intervalMs, SettingsSource settings) {
        this.host = host;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(StringDecoder.StringDecryptor("ScKit-7c4cdd4b3f7b7f145f7de9756bebe8e9", "ScKit-74f24aba1caa832e"));
        // Must be positive, because loadIfFresh treats a missing stamp as delta 0 and relies on 0
        // < intervalMs to return null.
        com.google.android.gms.common.internal.Preconditions.checkArgument(intervalMs > 0);
        this.timestampKey = StringDecoder.StringDecryptor("ScKit-748c5302e71901d9580be400d99d952c1af3d50e99c1d7917e685bc1885ab6e6", "ScKit-74f24aba1caa832e");
        String sb = StringDecoder.StringDecryptor("ScKit-0f57a7da775a4ead3fec1f3f64278c3b271a1999cb9c03370f4f59438d9fa450", "ScKit-74f24aba1caa832e");
        this.countKey = sb;
        String sb2 = StringDecoder.StringDecryptor("ScKit-baaf39f51223de480285b066002d1388165a519557bd8691d0a1464d15efb488", "ScKit-74f24aba1caa832e");
        this.valueKey = sb2;
        this.intervalMs = intervalMs;
    }

    public final void sample(String value, long now) {
        String safeValue = value;
        host.checkInitialized();
        if (readTimestamp() == 0) {
            reset();
        }
        if (safeValue == null) {
            safeValue = "";
        }
        long count = host.getPrefs().getLong(countKey, 0L);
        // The first value of a window is always kept, and the count is set to 1.
        if (count <= 0) {
            SharedPreferences.Editor e = host.getPrefs().edit();
            e.putString(valueKey, safeValue);
            e.putLong(countKey, 1L);
            e.apply();
            return;
        }

        // Keep the new value with a probability of about 1 / (count + 1)
        long rand = host.manager.getHelper().getSecureRandom().nextLong();
        long nextCount = count + 1;
        long threshold = Long.MAX_VALUE / nextCount;
        SharedPreferences.Editor editor = host.getPrefs().edit();
        // Masking the sign bit makes rand uniform over 0..Long.MAX_VALUE. With count 3, threshold
        // is MAX/4, so the fourth value wins about 25% of the time and each of the four ends up
        // equally likely to be kept.
        if ((rand & Long.MAX_VALUE) < threshold) {
            editor.putString(valueKey, safeValue);
        }
        editor.putLong(countKey, nextCount);
        editor.apply();
    }

    public final Pair<String, Long> loadIfFresh() {
        host.checkInitialized();
        host.checkInitialized();
        long now = readTimestamp();
        long delta;
        if (now == 0) {
            reset();
            delta = 0;
        } else {
            delta = Math.abs(now - host.manager.getClock().currentTimeMillis());
        }
        // The window is still open, for example with an interval of 1000 and a delta of 400, so
        // there is nothing to report yet.
        if (delta < intervalMs) {
            return null;
        }
        // The window is older than two intervals, for example a delta of 2500 with an interval of
        // 1000. The sample is dropped and a new window starts.
        if (delta > intervalMs + intervalMs) {
            reset();
            return null;
        }
        Pair<String, Long> p = new Pair(host.getPrefs().getString(valueKey, null), host.getPrefs().getLong(countKey, 0L));
        reset();
        // The reset above means each sample is reported at most once. A missing value or a zero
        // count yields EMPTY_PAIR rather than null.
        return (p.first != null && ((Long) p.second).longValue() > 0) ? p : ConfigStore.EMPTY_PAIR;
    }

    public final void reset() {
        host.checkInitialized();
        long now = host.manager.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = host.getPrefs().edit();
        editor.remove(countKey);
        editor.remove(valueKey);
        editor.putLong(timestampKey, now);
        editor.apply();
    }

    public final long readTimestamp() {
        return host.getPrefs().getLong(timestampKey, 0L);
    }
}

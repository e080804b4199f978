/*
 * Formats one log message with a level character and two service values, then hands it to the
 * preference store's IntervalRecord. If that store is not initialized, it writes one fixed error
 * to the Android log instead. run() lazily fills in the Digest's service-state character and
 * client version on first use.
 */
package app.analytics.internal;

import android.util.Log;

import app.strings.StringDecoder;

public final class LogTask2 implements Runnable {
    public final Digest owner;
    public final int charIndex;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final String message;

    public LogTask2(Digest logger3, int i, String str, Object obj, Object obj2, Object obj3) {
        this.owner = logger3;
        this.charIndex = i;
        this.message = str;
        this.extra1 = obj;
        this.extra2 = obj2;
        this.extra3 = obj3;
    }

    @Override
    public final void run() {
        ConfigStore configStore = this.owner.manager.getPreferences();
        if (configStore.isInitialized()) {
            // '\0' marks an unset state. It is filled once with 'C' or 'c' depending on the
            // main-process check, and later runs reuse that value.
            if (Digest.getServiceState(this.owner) == '\0') {
                char newMarker;
                if (this.owner.manager.getFeatureFlags().checkMainProcess()) {
                    this.owner.manager.getFeatureFlags();
                    newMarker = 'C';
                } else {
                    this.owner.manager.getFeatureFlags();
                    newMarker = 'c';
                }
                Digest.setServiceState(this.owner, newMarker);
            }
            // A negative value marks an unset client version, which is replaced by 37000 on first
            // use.
            if (Digest.getClientVersion(this.owner) < 0L) {
                this.owner.manager.getFeatureFlags();
                Digest.setClientVersion(this.owner, 37000L);
            }
            // charIndex selects one character of a fixed string. An index outside its length
            // throws StringIndexOutOfBoundsException.
            char charAt = StringDecoder.StringDecryptor("ScKit-652734869ccb60f4096355d61d92ad78", "ScKit-3e542b0872d5a74d").charAt(this.charIndex);
            char marker = Digest.getServiceState(this.owner);
            long delayMillis = Digest.getClientVersion(this.owner);
            String formatMessage2 = Digest.formatMessage(true, this.message, this.extra1, this.extra2, this.extra3);
            // The capacity is only a hint; StringBuilder grows past it if the prefix and values
            // need more room.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(formatMessage2).length() + 24);
            stringBuilder.append(StringDecoder.StringDecryptor("ScKit-129d217d984fa1342a5c6ce82c3567bb", "ScKit-3e542b0872d5a74d")).append(charAt).append(marker).append(delayMillis).append(StringDecoder.StringDecryptor("ScKit-c58dac141cdc7f44e0e87b52b6b802e5", "ScKit-3e542b0872d5a74d")).append(formatMessage2);
            String formatMessage = stringBuilder.toString();
            // Keep at most 1024 characters of the log line
            if (formatMessage.length() > 1024) {
                formatMessage = formatMessage.substring(0, 1024);
            }
            IntervalRecord z = configStore.pairSource;
            // When the store has no record, the formatted line is dropped.
            if (z != null) {
                z.sample(formatMessage, 1L);
            }
            return;
        }
        // Priority 6 is Log.ERROR.
        Log.println(6, this.owner.getLogTag(), StringDecoder.StringDecryptor("ScKit-1d648468001c14768b9884508ecf1708360041275c5b61fb918d0070a859a03c4d71a27df96087746b60912c81bbc27c487e4e0d616eafdcc19df4387ec2bed4", "ScKit-3e542b0872d5a74d"));
    }
}

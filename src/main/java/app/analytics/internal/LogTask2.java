package app.analytics.internal;

import android.util.Log;

import app.strings.StringDecoder;

public final class LogTask2 implements Runnable {
    public final Logger3 owner;
    public final int charIndex;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final String message;

    public LogTask2(Logger3 logger3, int i, String str, Object obj, Object obj2, Object obj3) {
        this.owner = logger3;
        this.charIndex = i;
        this.message = str;
        this.extra1 = obj;
        this.extra2 = obj2;
        this.extra3 = obj3;
    }

    @Override
    public final void run() {
        ConfigStore configStore = this.owner.app.getConfigStore();
        if (configStore.isEnabled()) {
            if (Logger3.getMarker(this.owner) == '\0') {
                char newMarker;
                if (this.owner.app.getListener().isEnabled()) {
                    this.owner.app.getPlatform();
                    newMarker = 'C';
                } else {
                    this.owner.app.getPlatform();
                    newMarker = 'c';
                }
                Logger3.setMarker(this.owner, newMarker);
            }
            if (Logger3.getDelayMillis(this.owner) < 0L) {
                this.owner.app.getListener().getVersion();
                Logger3.setDelayMillis(this.owner, 37000L);
            }
            char charAt = StringDecoder.StringDecryptor("ScKit-652734869ccb60f4096355d61d92ad78", "ScKit-3e542b0872d5a74d").charAt(this.charIndex);
            char marker = Logger3.getMarker(this.owner);
            long delayMillis = Logger3.getDelayMillis(this.owner);
            String formatMessage2 = Logger3.formatMessage(true, this.message, this.extra1, this.extra2, this.extra3);
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(formatMessage2).length() + 24);
            stringBuilder.append(StringDecoder.StringDecryptor("ScKit-129d217d984fa1342a5c6ce82c3567bb", "ScKit-3e542b0872d5a74d")).append(charAt).append(marker).append(delayMillis).append(StringDecoder.StringDecryptor("ScKit-c58dac141cdc7f44e0e87b52b6b802e5", "ScKit-3e542b0872d5a74d")).append(formatMessage2);
            String formatMessage = stringBuilder.toString();
            // Keep at most 1024 characters of the log line
            if (formatMessage.length() > 1024) {
                formatMessage = formatMessage.substring(0, 1024);
            }
            IntervalRecord z = configStore.sampler;
            if (z != null) {
                z.record(formatMessage, 1L);
            }
            return;
        }
        Log.println(6, this.owner.getLogTag(), StringDecoder.StringDecryptor("ScKit-1d648468001c14768b9884508ecf1708360041275c5b61fb918d0070a859a03c4d71a27df96087746b60912c81bbc27c487e4e0d616eafdcc19df4387ec2bed4", "ScKit-3e542b0872d5a74d"));
    }
}

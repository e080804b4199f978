/*
 * Holds back one event while the app is not enabled by encoding it as a path-plus-query URI in
 * preferences, together with the time it was saved. A nonzero lastUploadTime marks something
 * pending; uploadPendingData later either replays the saved event or, if more time than the
 * configured upload timeout has passed, logs a fixed replacement event instead. Both outcomes
 * clear the URI and reset lastUploadTime to zero, ending the pending state.
 */
package app.analytics.internal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.strings.StringDecoder;

public final class UploadTracker {
    public final ComponentContext app;

    public UploadTracker(ComponentContext context) {
        this.app = context;
    }

    public final void uploadPendingData() {
        this.app.getTaskRunner().checkPriorityThread();
        // A lastUploadTime of zero means nothing was stored, so there is nothing to send.
        if (!hasPendingUpload()) {
            return;
        }
        boolean stale = isStale();
        String str = StringDecoder.StringDecryptor("ScKit-a9556c2a40fbe711ffc00afa0dbd072a", "ScKit-05c15b79000c4cc3");
        // When stale, the saved URI is discarded unread and a fixed event with str set to 1 is
        // logged in its place.
        if (stale) {
            this.app.getPreferences().storedUri.set(null);
            Bundle data = new Bundle();
            String key = StringDecoder.StringDecryptor("ScKit-d2e8f6055d237dfb321d000075e7e3e0", "ScKit-05c15b79000c4cc3");
            String value = StringDecoder.StringDecryptor("ScKit-1d79b0ba2d33e0344dac1c5942a992ff", "ScKit-05c15b79000c4cc3");
            data.putString(key, value);
            data.putString(StringDecoder.StringDecryptor("ScKit-ecc519f887d4b835f29287732825e132", "ScKit-05c15b79000c4cc3"), value);
            data.putString(StringDecoder.StringDecryptor("ScKit-02d7d5eb09169620d6b1dd02986917c4", "ScKit-05c15b79000c4cc3"), StringDecoder.StringDecryptor("ScKit-e7dbd11bd3c5f76c49f9a10486bb095f", "ScKit-05c15b79000c4cc3"));
            data.putLong(str, 1L);
            this.app.getEventDispatcher().logEventDefault(StringDecoder.StringDecryptor("ScKit-ccdac39c843aaef4ca34bfec2cf704be", "ScKit-05c15b79000c4cc3"), StringDecoder.StringDecryptor("ScKit-8699a8987a6ece796a4e2f7a0cf2c9e2", "ScKit-05c15b79000c4cc3"), data);
        } else {
            String encodedUri = this.app.getPreferences().storedUri.get();
            if (TextUtils.isEmpty(encodedUri)) {
                this.app.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-628deffcdcfba4f52212e3508815c378c9a39452de99cfb4c57b3f6676f1e19b0cda7ed405ac3abf292a8811ce5db686", "ScKit-05c15b79000c4cc3"));
            } else {
                long storedUpload = this.app.getPreferences().lastUploadTime.get();
                // full hours of the stored time, minus one hour
                long consummatedStoredUpload = -1 + (storedUpload / 3600000);
                Uri uri = Uri.parse(encodedUri);
                Bundle data2 = new Bundle();
                // The URI path becomes the event name and each query parameter becomes a string
                // value in the bundle, reversing what storeEvent wrote.
                Pair<String, Bundle> rawEvent = new Pair<>(uri.getPath(), data2);
                for (String name : uri.getQueryParameterNames()) {
                    data2.putString(name, uri.getQueryParameter(name));
                }
                ((Bundle) rawEvent.second).putLong(str, consummatedStoredUpload * 3600000);
                this.app.getEventDispatcher().logEventDefault((String) rawEvent.first, StringDecoder.StringDecryptor("ScKit-b85e29e4724986da48fa223d7f1b95a0", "ScKit-79e75d1f465d7a34"), (Bundle) rawEvent.second);
            }
            this.app.getPreferences().storedUri.set(null);
        }
        // Resetting to zero makes hasPendingUpload return false until storeEvent saves again.
        this.app.getPreferences().lastUploadTime.set(0L);
    }

    public final void storeEvent(String name, Bundle data) {
        this.app.getTaskRunner().checkPriorityThread();
        // Events are saved only while the app is not enabled; otherwise the call does nothing.
        if (!this.app.isEnabled()) {
            String str = null;
            // An empty bundle leaves str null, so nothing is saved and any earlier stored event
            // stays as it was.
            if (!data.isEmpty()) {
                if (name.isEmpty()) {
                    name = StringDecoder.StringDecryptor("ScKit-0d6521c8a08a8ce3b30c9d9d0c9a707c", "ScKit-79e75d1f465d7a34");
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(name);
                for (String key : data.keySet()) {
                    // Values are read with getString, so only String values carry over into the
                    // stored URI as stored.
                    builder.appendQueryParameter(key, data.getString(key));
                }
                str = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str)) {
                this.app.getPreferences().storedUri.set(str);
                // A later call overwrites the earlier URI and time, so only the most recent event
                // is held.
                this.app.getPreferences().lastUploadTime.set(this.app.getClock().currentTimeMillis());
            }
        }
    }

    public final void clearStaleData() {
        if (hasPendingUpload()) {
            if (isStale()) {
                // Only the URI is cleared; lastUploadTime stays, so uploadPendingData still finds
                // a stale upload pending and logs the replacement event.
                this.app.getPreferences().storedUri.set(null);
            }
        }
    }

    public final boolean isStale() {
        if (!hasPendingUpload()) {
            return false;
        }
        // Stale means more milliseconds have passed since saving than the uploadTimeout flag
        // allows; an exactly equal gap is not stale.
        return this.app.getClock().currentTimeMillis() - this.app.getPreferences().lastUploadTime.get() > this.app.getFeatureFlags().getDecodedLong(null, ConfigKeys.uploadTimeout);
    }

    public final boolean hasPendingUpload() {
        return this.app.getPreferences().lastUploadTime.get() > 0L;
    }
}

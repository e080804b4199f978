/*
 * Passes analytics events with a null or empty name to the EventManager's logEventDefault, using
 * two fixed strings and the unchanged bundle. A named event goes to
 * ComponentContext.throwUnsupported and never reaches logEventDefault.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import app.strings.StringDecoder;

public final class AnalyticsEventForwarder implements AnalyticsEventListener {

    public final EventManager eventManager;

    public AnalyticsEventForwarder(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final void onAnalyticsEvent(String str, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both take the logging path.
        if (!TextUtils.isEmpty(str)) {
            ComponentContext.throwUnsupported();
            throw null;
        }
        this.eventManager.logEventDefault(StringDecoder.StringDecryptor("ScKit-7e57fcdbfdf6280221ef23de3be0c53e", "ScKit-538dd134c8122aee"), StringDecoder.StringDecryptor("ScKit-de202d5f80b2dff0606c7ba457c7e4ce", "ScKit-538dd134c8122aee"), bundle);
    }
}

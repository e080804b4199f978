/*
 * Decides when a session-start event is logged and logs it. onForeground and onSessionStarted mark
 * a session as pending when the preferences report a timeout. logSessionEvent, if the manager is
 * enabled, stores the timestamp and a user property, clears the pending flag, and logs one or two
 * events. Every method first calls owner.checkThread().
 */
package app.analytics.internal;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.ConfigFlags;
import app.strings.StringDecoder;

/**
 * Handles a session's app start, generating and sending required event metrics.
 */
public final class SessionController
{
    public final SessionTracker owner;

    public SessionController(SessionTracker owner)
    {
        this.owner = owner;
    }

    public final void onForeground()
    {
        this.owner.checkThread();
        // A pending flag set here stays set even if the process is not in the foreground, so a
        // later onSessionStarted can still log the event.
        if(this.owner.manager.getPreferences().isSessionTimedOut(this.owner.manager.getClock().currentTimeMillis())) {
            this.owner.manager.getPreferences().sessionPending.set(true);

            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is ActivityManager's IMPORTANCE_FOREGROUND. Only a foreground process logs at
            // once, and always with flagged false.
            if (info.importance == 100) {
                this.owner.manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-b5dbf5238f607d69114888aa89407d7a02d1a94d93e1f943ac7a45dfc558ad57bd3b153f30c92dc2cdc35452bc06e776", "ScKit-79824d8e4f5af90b"));
                this.logSessionEvent(this.owner.manager.getClock().currentTimeMillis(), false);
            }
        }
    }

    public final void onSessionStarted(long timestamp, boolean flagged)
    {
        this.owner.checkThread();
        SessionTracker.createHandler(this.owner);
        // The timeout is checked with the incoming timestamp before the next line stores it as the
        // session timestamp.
        if (this.owner.manager.getPreferences().isSessionTimedOut(timestamp))
            this.owner.manager.getPreferences().sessionPending.set(true);
        this.owner.manager.getPreferences().sessionTimestamp.set(timestamp);
        // This is also true when an earlier call left the flag set, not only when this call found
        // a timeout.
        if (this.owner.manager.getPreferences().sessionPending.get())
            this.logSessionEvent(timestamp, flagged);
    }

    public final void logSessionEvent(long timestamp, boolean flagged)
    {
        this.owner.checkThread();
        // When disabled, nothing is written and sessionPending stays as it was, so a pending
        // session can be logged by a later call.
        if (!this.owner.manager.isEnabled())
            return;

        this.owner.manager.getPreferences().sessionTimestamp.set(timestamp);
        long l = this.owner.manager.getClock().elapsedRealtime();
        this.owner.manager.getLogger().getDebugLogger().log(StringDecoder.decode("ScKit-174b184c6d4df5b8cd89ed9d81ace99862efb36e4d280604eca2626a7a5298c3", "ScKit-d820ec1886b6c5c6"), l);
        // Integer division truncates milliseconds to whole seconds; for example, 12_345 ms gives
        // 12.
        Long timeSeconds = timestamp / 1000L;
        this.owner.manager.getEventDispatcher().storeUserProperty(StringDecoder.decode("ScKit-c8d730a488fe3cf4a63e9e5dbb395107", "ScKit-d820ec1886b6c5c6"), StringDecoder.decode("ScKit-1628089d915ae3ae930ac5de84becd68", "ScKit-d820ec1886b6c5c6"), timeSeconds, timestamp);
        this.owner.manager.getPreferences().sessionPending.set(false);
        Bundle b = new Bundle();
        b.putLong(StringDecoder.decode("ScKit-1628089d915ae3ae930ac5de84becd68", "ScKit-d820ec1886b6c5c6"), timeSeconds);
        // The marker value 1 is added only when the feature flag is on and the caller passed
        // flagged true.
        if ((this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_MARKER_FLAG)) && (flagged))
            b.putLong(StringDecoder.decode("ScKit-d7efea77b28958a8c8331e274614d745", "ScKit-d820ec1886b6c5c6"), 1L);
        this.owner.manager.getEventDispatcher().log(StringDecoder.decode("ScKit-c8d730a488fe3cf4a63e9e5dbb395107", "ScKit-d820ec1886b6c5c6"), StringDecoder.decode("ScKit-e49c15f39b4f200a05d6c7fe9a392359", "ScKit-d820ec1886b6c5c6"), timestamp, b);
        ConfigFlags.prime();
        if (this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.STORED_TAG_FLAG)) {
            String tag = this.owner.manager.getPreferences().storedTag.get();
            // TextUtils.isEmpty treats null and empty alike, so without a stored tag no second
            // event is logged.
            if (!TextUtils.isEmpty(tag)) {
                Bundle b1 = new Bundle();
                b1.putString(StringDecoder.decode("ScKit-8928a2aa8a63b43deef891dd545ad06c", "ScKit-d820ec1886b6c5c6"), tag);
                this.owner.manager.getEventDispatcher().log(StringDecoder.decode("ScKit-c8d730a488fe3cf4a63e9e5dbb395107", "ScKit-d820ec1886b6c5c6"), StringDecoder.decode("ScKit-5f72adea11656f3cfae705bbd427f578", "ScKit-d820ec1886b6c5c6"), timestamp, b1);
            }
        }
    }

}

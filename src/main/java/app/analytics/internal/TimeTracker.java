/*
 * Measures engagement time for a SessionTracker and logs it as an event. Times are elapsedRealtime
 * milliseconds: startTime marks the start of the current interval, and lastElapsedTime marks the
 * point up to which time has already been reported. tryFireEvent reads these, builds a bundle with
 * the elapsed time and screen parameters, and hands it to the event dispatcher. It then restarts
 * the interval and schedules the timer an hour ahead; setStartTime, tick and clear cancel that
 * timer.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.config.CallbackHelper;
import app.config.DynamicFlags;

import app.strings.StringDecoder;

public final class TimeTracker {
    public final SessionTracker owner;
    public long lastElapsedTime;
    public long startTime;
    public final DelayedRunner timer;

    public TimeTracker(SessionTracker sessionTracker) {
        this.owner = sessionTracker;
        this.timer = new DelayedTimerTask(this, sessionTracker.manager);
        this.lastElapsedTime = sessionTracker.manager.getClock().elapsedRealtime();
        // Both times start at construction, so the first reported interval is measured from here.
        this.startTime = this.lastElapsedTime;
    }

    public final void setStartTime(long j) {
        this.owner.checkThread();
        this.timer.cancel();
        this.startTime = j;
        this.lastElapsedTime = this.startTime;
    }

    public final void tick(long j) {
        // Cancels any pending timer run without changing either stored time.
        this.timer.cancel();
    }

    public final void clear() {
        this.timer.cancel();
        // After clearing, intervals are measured from zero, so a later tryFireEvent(false, true,
        // 5000) reports 5000.
        this.startTime = 0;
        this.lastElapsedTime = 0;
    }

    /**
     * z lets an interval shorter than one second through, and z2 keeps the elapsed time measured
     * from startTime. With startTime 10000 and z false, a call at 10500 returns false, while one
     * at 13000 with z2 set reports 3000. z2 also adds the extra entry of 1, unless
     * SKIP_FINAL_ENGAGEMENT_EVENT is set, in which case no event is logged.
     */
    public final boolean tryFireEvent(boolean z, boolean z2, long j) {
        this.owner.checkThread();
        this.owner.checkStarted();
        DynamicFlags.load();
        // Last-active time uses the wall clock; it is skipped only when the flag ties it to the
        // manager being enabled and the manager is disabled.
        if (!this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.LAST_ACTIVE_REQUIRES_ENABLED) || this.owner.manager.isEnabled()) {
            this.owner.manager.getPreferences().lastActiveTime.set(this.owner.manager.getClock().currentTimeMillis());
        }
        long elapsed = j - this.startTime;
        if (!z && elapsed < 1000L) {
            LevelLogger w = this.owner.manager.getLogger().verbose();
            w.log(StringDecoder.StringDecryptor("ScKit-478fedba2e3c1330379756c9cd872084b7286929837a20ce961a2484c48e76e7caef3a05bea19c22c2c01127f1b3dd4e19ce21b6488293402ff1244e451ffd38", "ScKit-d86336fe9a46f837"), Long.valueOf(elapsed));
            return false;
        }
        if (!z2) {
            CallbackHelper.load();
            if (this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.ELAPSED_FROM_EVENT_TIME)) {
                // Measures from the last reported point and moves that point to j, so consecutive
                // reports do not overlap.
                elapsed = j - this.lastElapsedTime;
                this.lastElapsedTime = j;
            } else {
                elapsed = getElapsedSinceLast();
            }
        }
        LevelLogger w2 = this.owner.manager.getLogger().verbose();
        w2.log(StringDecoder.StringDecryptor("ScKit-e597d7dae00d1cf9a921deb9552dd34e49e76bd4ca9873fc5a551fb1346095a6", "ScKit-d86336fe9a46f837"), Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-dea7e73351c043bd7bc6eeaffeed2cff", "ScKit-d86336fe9a46f837"), elapsed);
        boolean screenFlag = this.owner.manager.getFeatureFlags().isFeatureActive();
        ScreenViewTracker.putScreenParams(this.owner.manager.getAttributionManager().getLastScreenOrDefault(!screenFlag), bundle, true);
        if (!this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SKIP_FINAL_ENGAGEMENT_EVENT) && z2) {
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-fd950fb3237e423c3c8150a81c762591", "ScKit-d86336fe9a46f837"), 1L);
        }
        if (!this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SKIP_FINAL_ENGAGEMENT_EVENT) || !z2) {
            this.owner.manager.getEventDispatcher().logEventDefault(StringDecoder.StringDecryptor("ScKit-ec820586925e86fbbe46c8361923c661", "ScKit-d86336fe9a46f837"), StringDecoder.StringDecryptor("ScKit-2ba8dd45b9a601d66cfd1fa1e24431db", "ScKit-d86336fe9a46f837"), bundle);
        }
        // The interval restarts at j and the hour-long timer is rearmed only on this path, not on
        // the early return above.
        this.startTime = j;
        this.timer.cancel();
        this.timer.schedule(3600000L);
        return true;
    }

    public final long getElapsedSinceLast() {
        long b = this.owner.manager.getClock().elapsedRealtime();
        long j = this.lastElapsedTime;
        // Advancing the mark means each call returns only time that no earlier call has reported.
        this.lastElapsedTime = b;
        return b - j;
    }
}

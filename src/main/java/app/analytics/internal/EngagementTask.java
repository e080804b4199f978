/*
 * Records engagement when the app is backgrounded, using the previous and current times carried by
 * a TimingState. It may set the backgrounded preference, advance the session timer, and attach
 * elapsed time and screen data. It then always dispatches one event stamped with previousTime.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.strings.StringDecoder;

public final class EngagementTask implements Runnable {
    public final TimingState task;

    public EngagementTask(TimingState task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TimingState timing = this.task;
        DeferredRunner runner = timing.runner;
        long previousTime = timing.previousTime;
        long currentTime = timing.currentTime;
        runner.host.checkThread();
        runner.host.manager.getLogger().warn()
                .log(StringDecoder.decode("ScKit-a152f939af061f796c97ce75010d355a246f76836c8ea08761adbbfc4dfe6e41624a5bd2428fcb3d4b2f41981611ea5e",
                "ScKit-9a66ffc6b5c00e30"));
        boolean z = false;
        if (runner.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.ENGAGEMENT_SESSION_FLAG)) {
            runner.host.manager.getPreferences().backgrounded.set(true);
        }
        Bundle bundle = new Bundle();
        // When the feature check reports enabled, the session timer is left untouched and the
        // dispatched bundle stays empty.
        if (!runner.host.manager.getFeatureFlags().isFeatureEnabled()) {
            TimeTracker tracker = runner.host.sessionTask;
            tracker.tick(currentTime);
            if (runner.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.ENGAGEMENT_TIME_PARAM)) {
                TimeTracker timeTracker = runner.host.sessionTask;
                long lastTime = timeTracker.lastElapsedTime;
                // Storing currentTime makes the next run measure from now; a lastElapsedTime of
                // 1000 and a currentTime of 4500 put 3500 in the bundle.
                timeTracker.lastElapsedTime = currentTime;
                bundle.putLong(StringDecoder.decode("ScKit-d622444654819352adf55064e94c22e4",
                        "ScKit-9a66ffc6b5c00e30"), currentTime - lastTime);
                ScreenViewTracker.putScreenParams(runner.host.manager.getAttributionManager().getLastScreenOrDefault(true), bundle, true);
                // z records whether elapsed time and screen data were added, and is passed on to
                // tryFireEvent.
                z = true;
            }
            runner.host.sessionTask.tryFireEvent(false, z, currentTime);
        }
        runner.host.manager.getEventDispatcher()
                .log(StringDecoder.decode("ScKit-b3223b1df4c69cf4c47779e27f05f206",
                "ScKit-9a66ffc6b5c00e30"),
                StringDecoder.decode("ScKit-b3526c33023a482456991925dd4d8422",
                "ScKit-9a66ffc6b5c00e30"), previousTime, bundle);
    }
}

/*
 * Tracks foreground and background transitions on a checked thread and drives a SessionController,
 * a TimeTracker and a DeferredRunner. onSessionStart and onSessionEnd each check the thread,
 * ensure a main-looper handler exists and log the time. They then start, tick, schedule or cancel
 * helper work depending on the SESSION_STATE_FLAG flag and on whether this is the main process.
 * The backgrounded preference is written here only while that flag is off.
 */
package app.analytics.internal;

import android.os.Handler;
import android.os.Looper;

import app.media.session.store.MainThreadHandler;

import app.strings.StringDecoder;

public final class SessionTracker extends LifecycleComponent {

    public Handler handler;
    /**
     * timeTask holds the SessionController and sessionTask the TimeTracker; each helper receives
     * this tracker as its owner.
     */
    public final SessionController timeTask = new SessionController(this);
    public final TimeTracker sessionTask = new TimeTracker(this);
    public final DeferredRunner sendTask = new DeferredRunner(this);

    public SessionTracker(ComponentContext context) {
        super(context);
    }

    public static void onSessionStart(SessionTracker appStateManager, long time) {
        appStateManager.checkThread();
        appStateManager.createHandler();
        appStateManager.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-4a1b1787099bd9a0088fb6b1cfbbb9d6f13e1adac80517a9481e60b947183e02", "ScKit-fca437913107fed1"), time);
        // With the flag on, the start time is recorded in the main process or when the stored
        // backgrounded preference is true. The pending send is cancelled in both branches.
        if (appStateManager.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_STATE_FLAG)) {
            if (appStateManager.manager.getFeatureFlags().checkMainProcess() || appStateManager.manager.getPreferences().backgrounded.get()) {
                appStateManager.sessionTask.setStartTime(time);
            }
            appStateManager.sendTask.cancel();
        } else {
            appStateManager.sendTask.cancel();
            if (appStateManager.manager.getFeatureFlags().checkMainProcess()) {
                appStateManager.sessionTask.setStartTime(time);
            }
        }
        SessionController controller = appStateManager.timeTask;
        controller.owner.checkThread();
        // A disabled manager skips only the controller step; the tracker's own start work above
        // has already run.
        if (!controller.owner.manager.isEnabled()) {
            return;
        }
        if (!controller.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_STATE_FLAG)) {
            controller.owner.manager.getPreferences().backgrounded.set(false);
        }
        // Uses the clock's current time, not the time argument.
        controller.onSessionStarted(controller.owner.manager.getClock().currentTimeMillis(), false);
    }

    public static void onSessionEnd(SessionTracker appStateManager, long time) {
        appStateManager.checkThread();
        appStateManager.createHandler();
        appStateManager.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-9b19c38ca6d4e1f9ed295f87412035ea04d1b0cfbf40b07ac0519a60964d9f46", "ScKit-101f2efee954877d"), time);
        // The deferred send is scheduled with the end time; the next onSessionStart calls cancel
        // on the same runner.
        appStateManager.sendTask.schedule(time);
        if (appStateManager.manager.getFeatureFlags().checkMainProcess()) {
            appStateManager.sessionTask.tick(time);
        }
        SessionController controller = appStateManager.timeTask;
        if (!controller.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_STATE_FLAG)) {
            controller.owner.manager.getPreferences().backgrounded.set(true);
        }
    }

    public static void createHandler(SessionTracker appStateManager) {
        appStateManager.createHandler();
    }

    public static Handler getHandler(SessionTracker appStateManager) {
        return appStateManager.handler;
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    public final void createHandler() {
        checkThread();
        // Created lazily, at most once per tracker.
        if (handler == null) {
            handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
}

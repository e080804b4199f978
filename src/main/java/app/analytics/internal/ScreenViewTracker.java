/*
 * Tracks which screen each Android activity shows and logs a screen-view event when the shown
 * screen changes. Lifecycle callbacks for resume, pause, save, restore and destroy keep a
 * per-activity map of ScreenInfo and the currentScreen/previousScreen fields up to date. They then
 * post tasks to the manager's task runner, and those tasks later come back into sendScreenView and
 * updateSession. setCurrentScreenFromBundle and the deprecated setCurrentScreen let callers name a
 * screen themselves, after length and duplicate checks. Many branches depend on the
 * MANUAL_SCREEN_VIEWS and DEFERRED_SCREEN_TRACKING flags and on isFeatureActive, which are re-read
 * at each use.
 */
package app.analytics.internal;

import android.app.Activity;
import android.os.Bundle;

import app.auth.common.Preconditions;
import app.config.CallbackHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringDecoder;

public final class ScreenViewTracker extends LifecycleComponent {
    /**
     * The most recently resumed activity. It is read and written under lock, and
     * onActivityDestroyed clears it only when the destroyed activity is this one.
     */
    public Activity currentActivity;
    /**
     * The screen shown now. Pausing sets it to null, so readers that need an "old" screen fall
     * back to previousScreen.
     */
    public volatile ScreenInfo currentScreen;
    /**
     * Set in sendScreenView only when manual screen views are on and the screen is restored.
     * getLastScreenOrDefault returns it when lastScreen is null.
     */
    public ScreenInfo lastEnabledScreen;
    /**
     * The last screen handed to sendScreenView, whether or not an event was logged. Its session
     * segment is closed before the next logged view.
     */
    public ScreenInfo lastScreen;
    public final Object lock;
    public String screenName;
    /**
     * A ConcurrentHashMap, which rejects null keys, so getScreenForActivity checks the activity
     * for null before it looks it up.
     */
    public final Map<Activity, ScreenInfo> screensByActivity;
    /**
     * Set in onActivityPaused in manual mode and cleared when a different activity resumes.
     * setCurrentScreenFromBundle uses it to drop the first duplicate screen after a pause.
     */
    public volatile boolean paused;
    /**
     * setCurrentScreenFromBundle refuses to run while this is false.
     */
    public boolean resumed;
    /**
     * A screen set through the bundle path. In manual mode getScreenForActivity returns it instead
     * of the map entry, until a different activity resumes under deferred tracking with the
     * feature active.
     */
    public volatile ScreenInfo pendingScreen;
    /**
     * The "old" screen used when currentScreen is null, for example between a pause and the next
     * resume.
     */
    public ScreenInfo previousScreen;

    public ScreenViewTracker(ComponentContext context) {
        super(context);
        this.lock = new Object();
        this.screensByActivity = new ConcurrentHashMap<Activity, ScreenInfo>();
    }

    /**
     * Changes the caller's bundle by removing two keys, then passes it through the helper's
     * filterBundle. The result goes to sendScreenView as fwData with logEvent true, so the
     * previous lastScreen's session segment is closed first.
     */
    public static void resetAndSendScreenView(ScreenViewTracker viewTracker, Bundle savedBundle, ScreenInfo currentScreen, ScreenInfo previousScreen, long timestamp) {
        savedBundle.remove(StringDecoder.StringDecryptor("ScKit-c2144ab587bc870d7d5c16dff76b3d48", "ScKit-aa3c03c77c06cacd"));
        savedBundle.remove(StringDecoder.StringDecryptor("ScKit-f8f90257f242e633809b146b3cef0330", "ScKit-faa7c62e19916a7f"));

        viewTracker.sendScreenView(currentScreen, previousScreen, timestamp, true, viewTracker.manager.getHelper().filterBundle(null, StringDecoder.StringDecryptor("ScKit-44de8acadc171fb31df5bc68625532b6", "ScKit-faa7c62e19916a7f"), savedBundle, null, true));
    }

    public static void logScreenView(ScreenViewTracker viewTracker, ScreenInfo currentScreen, ScreenInfo previousScreen, long timestamp, boolean sendScreenView, Bundle eventParams) {
        viewTracker.sendScreenView(currentScreen, previousScreen, timestamp, sendScreenView, eventParams);
    }

    public static ScreenInfo getLastEnabledScreen(ScreenViewTracker viewTracker) {
        return viewTracker.lastEnabledScreen;
    }

    /**
     * Passes logEvent false to updateSession, so timers end and the session task may fire, but no
     * screen view is logged here.
     */
    public static void expireSession(ScreenViewTracker viewTracker, ScreenInfo currentScreen, boolean stopTimers, long timestamp) {
        viewTracker.updateSession(currentScreen, false, timestamp);
    }

    /**
     * Always returns null after clearing lastEnabledScreen.
     */
    public static ScreenInfo clearLastEnabledScreen(ScreenViewTracker viewTracker, ScreenInfo value) {
        viewTracker.lastEnabledScreen = null;
        return viewTracker.lastEnabledScreen;
    }

    /**
     * Copies screenInfo's name, class and timestamp into eventParams under k2, k3 and k1. For
     * example, name null, class "Main" and timestamp 7 with override true removes k2, sets k3 to
     * "Main" and sets k1 to 7. A null screenInfo with override true removes all three keys; with
     * override false the bundle is left unchanged.
     */
    public static void putScreenParams(ScreenInfo screenInfo, Bundle eventParams, boolean override) {
        String k1 = StringDecoder.StringDecryptor("ScKit-07ba27cbc228484f621829a4f00f11e9", "ScKit-faa7c62e19916a7f");
        String k2 = StringDecoder.StringDecryptor("ScKit-3208e087e23b6182854051859f038a4f", "ScKit-faa7c62e19916a7f");
        String k3 = StringDecoder.StringDecryptor("ScKit-8e4221eab38a53dc0302e563b741e892", "ScKit-faa7c62e19916a7f");

        if (screenInfo != null) {
            // Don't allow override if there's already an existing value.
            if (!eventParams.containsKey(k3) || override) {
                String screenName = screenInfo.name;
                if (screenName != null) {
                    eventParams.putString(k2, screenName);
                } else {
                    eventParams.remove(k2);
                }
                String className = screenInfo.className;
                if (className != null) {
                    eventParams.putString(k3, className);
                } else {
                    eventParams.remove(k3);
                }
                // The timestamp is written even when both name and class are null.
                eventParams.putLong(k1, screenInfo.timestamp);
                return;
            }

            // Clearing override stops the removal block below from also running for a non-null
            // screen that was skipped.
            override = false;
        }

        if (screenInfo == null && override) {
            eventParams.remove(k2);
            eventParams.remove(k3);
            eventParams.remove(k1);
        }
    }

    /**
     * In manual mode, a resume of a different activity records it and clears paused. Under
     * deferred tracking with the feature active, it also drops pendingScreen and posts a
     * ResetScreenTask. Then either the deferred path restores currentScreen from pendingScreen, or
     * the activity's screen is published and a SessionIdleTask is queued.
     */
    public final void onActivityResumed(Activity activity) {
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS)) {
            synchronized (lock) {
                resumed = true;
                if (activity != currentActivity) {
                    // Locking the same monitor again is reentrant in Java, so this nested block
                    // cannot deadlock with the outer one.
                    synchronized (lock) {
                        currentActivity = activity;
                        paused = false;
                    }

                    if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.DEFERRED_SCREEN_TRACKING) && manager.getFeatureFlags().isFeatureActive()) {
                        pendingScreen = null;
                        manager.getTaskRunner().post(new ResetScreenTask(this));
                    }
                }
            }
        }
        // The flags are read again here, outside the lock, so this branch does not depend on
        // whether the manual-mode block above ran.
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.DEFERRED_SCREEN_TRACKING) && !manager.getFeatureFlags().isFeatureActive()) {
            currentScreen = pendingScreen;
            manager.getTaskRunner().post(new UpdateScreenTask(this));
        } else {
            // Publishes with restored false, so an activity resume is never treated as a restored
            // screen.
            updateCurrentScreen(activity, getScreenForActivity(activity), false);
            SessionTimer timer = manager.getCommandExecutor();
            // The idle task gets the elapsed time captured now, on the calling thread, not when
            // the task runs.
            timer.manager.getTaskRunner().post(new SessionIdleTask(timer, timer.manager.getClock().elapsedRealtime()));
        }
    }

    /**
     * In manual mode, marks the tracker as not resumed and as paused, which
     * setCurrentScreenFromBundle relies on. In both branches currentScreen becomes null and the
     * pause time is captured before the task is posted.
     */
    public final void onActivityPaused(Activity activity) {
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS)) {
            synchronized (lock) {
                resumed = false;
                paused = true;
            }
        }
        long timestampMillis = manager.getClock().elapsedRealtime();

        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.DEFERRED_SCREEN_TRACKING) && !manager.getFeatureFlags().isFeatureActive()) {
            currentScreen = null;
            manager.getTaskRunner().post(new PauseTask(this, timestampMillis));
        } else {
            ScreenInfo screenInfo = getScreenForActivity(activity);

            // previousScreen keeps the outgoing screen so that a following updateCurrentScreen or
            // setCurrentScreenFromBundle still has an old screen to report.
            previousScreen = currentScreen;
            currentScreen = null;
            // The screen is looked up now, before posting, so the task logs the activity's screen
            // as it was at pause time.
            manager.getTaskRunner().post(new PauseLogTask(this, screenInfo, timestampMillis));
        }
    }

    /**
     * Writes the activity's timestamp, name and class into a nested bundle stored under one key of
     * outBundle. It does nothing when the feature is inactive, outBundle is null, or the activity
     * has no map entry.
     */
    public final void saveScreenState(Activity activity, Bundle outBundle) {
        if (manager.getFeatureFlags().isFeatureActive() == false) return;

        if (outBundle == null) {
            return;
        }
        ScreenInfo screenInfo = screensByActivity.get(activity);
        if (screenInfo == null) {
            // Nothing to save
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-a1e2021c940b3d301c5f47d30cb671e8", "ScKit-da1f5147153a82a9"), screenInfo.timestamp);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-f3acdc21213723189ee6089371df04d5", "ScKit-da1f5147153a82a9"), screenInfo.name);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-f93f86321a56b37e6a658463fbf4160d", "ScKit-da1f5147153a82a9"), screenInfo.className);

        outBundle.putBundle(StringDecoder.StringDecryptor("ScKit-61b29d5b4c85fe4456db067cd6017ca401d5207cd502f2caefa89d6e2c40d4c38141b80479434382224e1f53225c38e9", "ScKit-da1f5147153a82a9"), bundle);
    }

    /**
     * currentActivity is cleared even when the feature is inactive, but the map entry is removed
     * only when it is active.
     */
    public final void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            if (activity == currentActivity) {
                currentActivity = null;
            }
        }
        if (manager.getFeatureFlags().isFeatureActive() == false) return;
        screensByActivity.remove(activity);
    }

	@Override
    public final boolean canStart() {
        return false;
    }

    /**
     * screenInfo must be non-null because its className is read directly. The old screen is
     * currentScreen, or previousScreen when that is null. A null className is filled with the
     * activity's short name in a new ScreenInfo, but that copy is not stored back into
     * screensByActivity.
     */
    public final void updateCurrentScreen(Activity activity, ScreenInfo screenInfo, boolean restored) {
        ScreenInfo newScreen = screenInfo;
        ScreenInfo oldScreen = currentScreen == null ? previousScreen : currentScreen;
        if (screenInfo.className == null) {
            String activityName = activity != null ? getActivityName(activity.getClass(), StringDecoder.StringDecryptor("ScKit-00c9371468802654a9433560334f4922", "ScKit-da1f5147153a82a9")) : null;
            newScreen = new ScreenInfo(screenInfo.name, activityName, screenInfo.timestamp, screenInfo.restored, screenInfo.restoredTime);
        }
        previousScreen = currentScreen;
        currentScreen = newScreen;
        // The elapsed-time stamp is taken after the fields are swapped, and the posted task
        // carries both the new and old screens.
        final long timestampMillis = manager.getClock().elapsedRealtime();
        manager.getTaskRunner().post(new PublishScreenTask(this, newScreen, oldScreen, timestampMillis, restored));
    }

    /**
     * Must run on the thread checkThread expects. An event is logged only when the screen differs
     * from previousScreen in timestamp, class or name. For example, when previous and new both
     * have timestamp 5, class "Main" and a null name, nothing is logged, but lastScreen is still
     * updated and the record is still uploaded.
     */
    public final void sendScreenView(ScreenInfo screenInfo, ScreenInfo previousScreen, long timestamp, boolean logEvent, Bundle fwData) {
        checkThread();

        // When an event is requested and a lastScreen exists, its segment is closed with logEvent
        // true before the new params are built.
        boolean sessionIdleAndValidLastScreen = logEvent && this.lastScreen != null;
        if (sessionIdleAndValidLastScreen) {
            updateSession(this.lastScreen, true, timestamp);
        }

        if (previousScreen == null || previousScreen.timestamp != screenInfo.timestamp ||
                !HashUtils.stringsEqual(previousScreen.className, screenInfo.className) ||
                !HashUtils.stringsEqual(previousScreen.name, screenInfo.name)) {

            Bundle logParams = new Bundle();
            // fwData is copied only in manual mode; otherwise it is ignored and the event starts
            // from an empty bundle.
            if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS) && fwData != null) {
                logParams = new Bundle(fwData);
            }

            // override true makes the new screen's values replace any that came from fwData.
            putScreenParams(screenInfo, logParams, true);
            if (previousScreen != null) {
                String previousScreenName = previousScreen.name;
                if (previousScreenName != null) {
                    logParams.putString(StringDecoder.StringDecryptor("ScKit-d29be924c823fecead3d6eaf0e05f88b", "ScKit-da1f5147153a82a9"), previousScreenName);
                }
                String previousClass = previousScreen.className;
                if (previousClass != null) {
                    logParams.putString(StringDecoder.StringDecryptor("ScKit-3d3d12d56c7e2565feb76a6f0003edae", "ScKit-da1f5147153a82a9"), previousClass);
                }
                // This stores previousScreen.timestamp, the same value putScreenParams uses, under
                // a third key.
                long previousDuration = previousScreen.timestamp;
                logParams.putLong(StringDecoder.StringDecryptor("ScKit-233511e882b4e88af49c85b680f6aaea", "ScKit-cba2be7c337c7f9c"), previousDuration);
            }

            // The engagement interval is added only when the previous segment was closed above.
            // With ENGAGEMENT_FROM_TIMESTAMP on, it is timestamp minus lastElapsedTime, which is
            // then moved forward: lastElapsedTime 1000 and timestamp 4000 gives 3000. Zero or
            // negative intervals are not added.
            if (sessionIdleAndValidLastScreen) {
                CallbackHelper.load();
                long timeElapsedInterval;
                if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.ENGAGEMENT_FROM_TIMESTAMP)) {
                    TimeTracker timeTracker = manager.getRemoteConfig().sessionTask;
                    timeElapsedInterval = timestamp - timeTracker.lastElapsedTime;
                    timeTracker.lastElapsedTime = timestamp;
                } else {
                    timeElapsedInterval = manager.getRemoteConfig().sessionTask.getElapsedSinceLast();
                }
                if (timeElapsedInterval > 0L) {
                    manager.getHelper().incrementCount(logParams, timeElapsedInterval);
                }
            }
            String logEventName = StringDecoder.StringDecryptor("ScKit-d6ae3dc753ca6d3ee3c9c601f130ecbc", "ScKit-cba2be7c337c7f9c");
            // In manual mode, an inactive feature adds a flag parameter with value 1, and a
            // restored screen switches the event name.
            if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS)) {
                if (manager.getFeatureFlags().isFeatureActive() == false) {
                    logParams.putLong(StringDecoder.StringDecryptor("ScKit-2a5bd7d66a489285acc5ac87f55f9224", "ScKit-cba2be7c337c7f9c"), 1L);
                }
                if (true == screenInfo.restored) {
                    logEventName = StringDecoder.StringDecryptor("ScKit-06637ed09e618758d44b8c4644f09714", "ScKit-cba2be7c337c7f9c");
                }
            }

            EventManager logger;
            long logEventTimestamp;
            // Manual mode uses the wall clock, or the screen's restoredTime when the screen is
            // restored and that time is non-zero. The other path checks the dispatcher's thread
            // and uses its clock.
            if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS)) {
                long screenRestoredTimestamp = manager.getClock().currentTimeMillis();
                if (screenInfo.restored && screenInfo.restoredTime != 0) {
                    screenRestoredTimestamp = screenInfo.restoredTime;
                }
                logEventTimestamp = screenRestoredTimestamp;
                logger = manager.getEventDispatcher();
            } else {
                logger = manager.getEventDispatcher();
                logger.checkThread();
                long logManagerTime = logger.manager.getClock().currentTimeMillis();
                logEventTimestamp = logManagerTime;
            }
            logger.log(logEventName, StringDecoder.StringDecryptor("ScKit-de664b558b826886494b4419a501b84f", "ScKit-cba2be7c337c7f9c"), logEventTimestamp, logParams);
        }

        // These updates happen whether or not an event was logged, so a suppressed duplicate still
        // becomes the lastScreen.
        lastScreen = screenInfo;
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS) && screenInfo.restored) {
            lastEnabledScreen = screenInfo;
        }
        manager.getUploadManager().uploadBundleRecord(screenInfo);
    }

    /**
     * Ends all timers at the current elapsed time, not at the timestamp argument, which goes only
     * to tryFireEvent. The screen's pending flag is cleared only when tryFireEvent returns true
     * and a screen was given.
     */
    public final void updateSession(ScreenInfo screenInfo, boolean logEvent, long timestamp) {
        SessionTimer logger = manager.getCommandExecutor();
        logger.endAllTimers(manager.getClock().elapsedRealtime());
        boolean pendingFlag = screenInfo != null && screenInfo.pending;
        if (manager.getRemoteConfig().sessionTask.tryFireEvent(pendingFlag, logEvent, timestamp) && screenInfo != null) {
            screenInfo.pending = false;
        }
    }

    /**
     * Creates a map entry on first use, with a null name, the activity's short class name and a
     * fresh nonce. In manual mode a non-null pendingScreen is returned instead, although the map
     * entry is still created.
     */
    public final ScreenInfo getScreenForActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        ScreenInfo screenInfo = screensByActivity.get(activity);
        if (screenInfo == null) {
            String screenName = getActivityName(activity.getClass(), StringDecoder.StringDecryptor("ScKit-ec6b60a38ab600d272b3ab73fde50aef", "ScKit-d8f134e7a431f2ef"));

            screenInfo = new ScreenInfo(null, screenName, manager.getHelper().nextNonce());
            screensByActivity.put(activity, screenInfo);
        }
        if (!manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS)) {
            return screenInfo;
        }
        if (pendingScreen != null) {
            return pendingScreen;
        }
        return screenInfo;
    }

    /**
     * Must run after start and on the checked thread. Falling back to lastEnabledScreen happens
     * only in manual mode and only when the caller asks for it.
     */
    public final ScreenInfo getLastScreenOrDefault(boolean shouldRestoreLastScreen) {
        checkStarted();
        checkThread();
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS) && shouldRestoreLastScreen) {
            if (lastScreen != null) {
                return lastScreen;
            }
            return lastEnabledScreen;
        }
        return lastScreen;
    }

    /**
     * A null canonical name, as anonymous and local classes have, gives a fixed fallback string.
     * Otherwise the name is split with a regular expression, the last piece is kept, and it is cut
     * to 100 characters. An empty split result gives "".
     */
    public final String getActivityName(Class<?> cls, String key) {
        String name = cls.getCanonicalName();
        if (name == null) {
            name = StringDecoder.StringDecryptor("ScKit-ec6b60a38ab600d272b3ab73fde50aef", "ScKit-d8f134e7a431f2ef");
        } else {
            String[] canonicalNameParts = name.split(StringDecoder.StringDecryptor("ScKit-26349392d054049e510db96d8883a802", "ScKit-d8f134e7a431f2ef"));
            name = canonicalNameParts.length > 0 ? canonicalNameParts[canonicalNameParts.length - 1] : "";
            if (name.length() > 100) {
                name = name.substring(0, 100);
            }
        }

        return name;
    }

    /**
     * Works only in manual mode and while an activity is resumed. A given name or class must be 1
     * to 100 characters, and a missing class is taken from the current activity or a fixed string.
     * If all checks pass, the new screen becomes current and pending, and a RestoreScreenTask is
     * posted.
     */
    public final void setCurrentScreenFromBundle(Bundle screenBundle, long timestampMillis) {
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.MANUAL_SCREEN_VIEWS) == false) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-ae638e2ccfdf808afda92348db716e16535054e7458b9caa9bc9e1bd36ffcaeeb392abbc99915c5fb3dd60fb97981420", "ScKit-d8f134e7a431f2ef"));
            return;
        }

        final String screenName;
        String screenClass;
        synchronized (lock) {
            if (resumed == false) {
                manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e4effae3ca2c0ab2007de7c872275456387d21bf6779ed0e415f71b1a711f37a03b2520599939c2758b8bb1a1704a41fbf883e4a5fade5f24f27aa290d67135e", "ScKit-d8f134e7a431f2ef"));
                return;
            }

            screenName = screenBundle.getString(StringDecoder.StringDecryptor("ScKit-df802991fcd77ac7ccecb19e1efc2f24", "ScKit-d8f134e7a431f2ef"));
            if (screenName != null) {
                // A length of zero means an empty string. Empty and too-long values log the same
                // warning with the length.
                if (screenName.length() <= 0) {
                    manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e324acc4a37abd41f936502d5baac63ce4d6147c32b238a01e2289ed4e380c400197fe9a91a9d8d2985ab5ac7ee09f78904f6f90c83d07a2e53be743bfff3437", "ScKit-d8f134e7a431f2ef"), screenName.length());
                    return;
                } else if (screenName.length() > 100) {
                    manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e324acc4a37abd41f936502d5baac63ce4d6147c32b238a01e2289ed4e380c400197fe9a91a9d8d2985ab5ac7ee09f78904f6f90c83d07a2e53be743bfff3437", "ScKit-d8f134e7a431f2ef"), screenName.length());
                    return;
                }
            }

            screenClass = screenBundle.getString(StringDecoder.StringDecryptor("ScKit-0fc3d8c8e7a52b2aa2413733a1d34488", "ScKit-7a313b96b5947264"));
            if (screenClass != null) {
                if (screenClass.length() <= 0) {
                    manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-bb3707d517d9b433fe43c085c26b5ca1cf15b5db6b9246349244ee3f25d351cfbfb445b8924f43908df277b44c36a3d9c8397f01b90385d8ba9fc0785ac4c1e5", "ScKit-7a313b96b5947264"), screenClass.length());
                    return;
                }
                if (screenClass.length() > 100) {
                    manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-bb3707d517d9b433fe43c085c26b5ca1cf15b5db6b9246349244ee3f25d351cfbfb445b8924f43908df277b44c36a3d9c8397f01b90385d8ba9fc0785ac4c1e5", "ScKit-7a313b96b5947264"), screenClass.length());
                    return;
                }
            }

            if (screenClass == null) {
                Activity activity = currentActivity;
                screenClass = activity != null ? getActivityName(activity.getClass(), StringDecoder.StringDecryptor("ScKit-bb907886753a4350c21aaeb321889960", "ScKit-7a313b96b5947264")) : StringDecoder.StringDecryptor("ScKit-bb907886753a4350c21aaeb321889960", "ScKit-7a313b96b5947264");
            }

            ScreenInfo activeScreenInfo = currentScreen;

            // The duplicate check runs only right after a pause. paused is cleared here, so only
            // the first call after a pause can be dropped as a duplicate.
            if (paused && activeScreenInfo != null) {
                paused = false;
                boolean matchingClass = HashUtils.stringsEqual(activeScreenInfo.className, screenClass);
                boolean matchingName = HashUtils.stringsEqual(activeScreenInfo.name, screenName);

                if (matchingClass && matchingName) {
                    manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-51f815c2809b9e86bfd92e35d3b11b015c56021da9cb2025cdd54a2a7d307c3a95e12ae6b9094ed10de6528cb2ca951a9adcfd3b087949abb9131138800d42e2983d19771d1c7d5ec322cf9e1c630428", "ScKit-7a313b96b5947264"));
                    return;
                }
            }
        }

        manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-ff274014a9eb6532501added7b84589b07e619e7f1ffa30b133ae0d3f872bab8552caf4fb6ce66ff989fc9c65d817de1", "ScKit-7a313b96b5947264"), screenName == null ? StringDecoder.StringDecryptor("ScKit-3bc46df0a22fa0635fead2371ce8c795", "ScKit-7a313b96b5947264") : screenName, screenClass == null ? StringDecoder.StringDecryptor("ScKit-3bc46df0a22fa0635fead2371ce8c795", "ScKit-7a313b96b5947264") : screenClass);

        // This read is outside the lock, after the validation block has released it.
        ScreenInfo activeScreenInfo = currentScreen == null ? previousScreen : currentScreen;

        // The caller's timestampMillis becomes the screen's restoredTime, which sendScreenView
        // later uses as the event time.
        final ScreenInfo newScreenInfo = new ScreenInfo(screenName, screenClass, manager.getHelper().nextNonce(), true, timestampMillis);
        currentScreen = newScreenInfo;
        previousScreen = activeScreenInfo;
        pendingScreen = newScreenInfo;
        // The parameter is reused to hold the elapsed time for the task. The value stored in the
        // ScreenInfo is not changed.
        timestampMillis = manager.getClock().elapsedRealtime();
        manager.getTaskRunner().post(new RestoreScreenTask(this, screenBundle, newScreenInfo, activeScreenInfo, timestampMillis));
    }

    @Deprecated
    public final void setCurrentScreen(Activity activity, String name, String className) {
        if (manager.getFeatureFlags().isFeatureActive() == false) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-754fa4115ee14c49eb8e6be9412faea171a42b4c16977e5d77dfbfb23d4388a207a1fe4b48905977e9e04e4a842a576154fc6bdd6ff22f70cf7e6bd1cf2e45ce24e13bc1244b1e0caca1e82c810f5265", "ScKit-1abea20dcad29675"));
            return;
        }
        ScreenInfo activeScreenInfo = currentScreen;
        if (activeScreenInfo == null) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-754fa4115ee14c49eb8e6be9412faea171a42b4c16977e5d77dfbfb23d4388a25ef565315a2b7e0c7dd62e33a47a29ecf9b186a06cda02abbe361bb58da3af5a", "ScKit-1abea20dcad29675"));
            return;
        }
        ScreenInfo screenInfo = screensByActivity.get(activity);
        if (screenInfo == null) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-754fa4115ee14c49eb8e6be9412faea1ce6052e4d9904c3e3eadeac876d9cba1ad7d3a72f8cf7d4e4ebe7e1a7120b8722c9cd65de1e7656c3f90f4d367919f8d37185faff142e0b86f986363d90d98b8", "ScKit-1abea20dcad29675"));
            return;
        }
        String activityClassName;
        if (className == null) {
            // Set it to the activity's class name
            activityClassName = getActivityName(activity.getClass(), StringDecoder.StringDecryptor("ScKit-89929b526844e3a93b3d4c585fe34ee8", "ScKit-1abea20dcad29675"));
        } else {
            activityClassName = className;
        }

        // Check if this would be a duplicate entry
        boolean matchingClass = HashUtils.stringsEqual(activeScreenInfo.className, activityClassName);
        boolean matchingName = HashUtils.stringsEqual(activeScreenInfo.name, name);
        if (matchingClass && matchingName) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-754fa4115ee14c49eb8e6be9412faea171a42b4c16977e5d77dfbfb23d4388a2a52025b9132793162861a6a5b4613119516bca28504e8768b2f217c9b80a0d53", "ScKit-1abea20dcad29675"));
            return;
        }

        // Lengths of 0 or 101 are rejected, 1 to 100 are accepted, and a null name skips the
        // check.
        if (name != null && (name.length() <= 0 || name.length() > 100)) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-bb555b6937b22d13dc01dec1e99575830e7f06de0172aa182bbdb5e0dc3f14dbaec3092ca01fc42b238458f2b20bf74fbfeb6406a376a6011db79bdba173f676", "ScKit-ce326ff7229e83b7"), name.length());
            return;
        }

        // A class from getActivityName is at most 100 characters, so this check can fail on length
        // only for a caller-supplied className.
        if (activityClassName != null && (activityClassName.length() <= 0 || activityClassName.length() > 100)) {
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9b769d976b04393366f349f0374b6151f5b4afd1c0bed21214bae14641d386bf60d96cd5f932b6ae681df3c1484f8e5bb4191d5e8b466fa375ae16f6721961ef", "ScKit-ce326ff7229e83b7"), activityClassName.length());
            return;
        }

        manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-94f0683a5b4121b5617d1fed088fde0b86ba6eb920cc94de7e6ee2050ba487c1ce2cdd92fc46a79b467aa4eea5cb91e9", "ScKit-ce326ff7229e83b7"), name == null ? StringDecoder.StringDecryptor("ScKit-7cbfbb8c42de4b80914b2ab30cd3effb", "ScKit-ce326ff7229e83b7") : name, activityClassName);
        screenInfo = new ScreenInfo(name, activityClassName, manager.getHelper().nextNonce());
        screensByActivity.put(activity, screenInfo);
        updateCurrentScreen(activity, screenInfo, true);
    }

    public final ScreenInfo getCurrentScreen() {
        return this.currentScreen;
    }

    /**
     * Synchronizes on this, not on lock. The name is replaced when none is stored, when it is
     * unchanged, or when a screen is given. For example, a stored "A" and a call with "B" and null
     * keeps "A".
     */
    public final void setScreenName(String screenName, ScreenInfo screenInfo) {
        checkThread();
        synchronized (this) {
            if (this.screenName == null || this.screenName.equals(screenName) || screenInfo != null) {
                this.screenName = screenName;
            }
        }
    }

    /**
     * Builds a ScreenInfo from a nested bundle and replaces any map entry for the activity. A
     * missing timestamp key reads as 0, because Bundle.getLong defaults to 0L.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (manager.getFeatureFlags().isFeatureActive() == false) return;

        if (bundle == null) {
            return;
        }

        final Bundle screenBundle = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-541e45cbbe94f124370b47ddd91d1a7e61df52138d96712b3a4f2c890eabf07a38edeead9a0c1ec56a5987215f222463", "ScKit-ce326ff7229e83b7"));
        if (screenBundle == null) {
            return;
        }

        final ScreenInfo newScreenInfo = new ScreenInfo(screenBundle.getString(StringDecoder.StringDecryptor("ScKit-43cede5fb832aaed4e6138177645bad3", "ScKit-ce326ff7229e83b7")), screenBundle.getString(StringDecoder.StringDecryptor("ScKit-a67be48566d8b65129993393fc677492", "ScKit-ce326ff7229e83b7")), screenBundle.getLong(StringDecoder.StringDecryptor("ScKit-e9a83e9da7697a9679dd5a799efcdf9c", "ScKit-15b218d89b498b6a")));
        screensByActivity.put(activity, newScreenInfo);
    }
}

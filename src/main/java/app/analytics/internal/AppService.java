/*
 * Routes analytics work to a remote service and keeps it waiting while no service is bound. Each
 * request method checks thread and start state, builds an EventRequest with buildRequestInfo, and
 * hands a task to enqueue. enqueue runs the task at once when a service is bound; otherwise it
 * queues the task (up to 1000), arms a one-minute retry alarm and starts a connection. setService
 * stores the bound client, arms the idle flush and drains the queue in order, while a disconnect
 * clears the client and reconnects. isUploadEnabled decides once, then caches in serviceEnabled,
 * whether connectToService uses the connector or a service in the app's own package.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import app.config.BundleCallback;
import app.config.UserProperty;
import app.auth.common.Preconditions;
import app.auth.common.parcel.AbstractParcelable;
import app.cache.wake.ServiceBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

public final class AppService extends LifecycleComponent {
    /**
     * Restarted by every scheduleFlush call before the idle alarm is armed; built from the
     * manager's clock.
     */
    public final DbHelper scheduler;
    /**
     * The bound remote client; null means not connected, which makes enqueue queue tasks instead
     * of running them. setService sets it, and the disconnect paths clear it.
     */
    public RemoteService service;
    public final ServiceConnector2 serviceConnection;
    /**
     * Tasks waiting for a connection, kept in the order they were enqueued; enqueue caps it at
     * 1000 and drainPendingTasks runs and empties it.
     */
    public final List<Runnable> pendingTasks;
    /**
     * Idle alarm, re-armed with the IDLE_TIMEOUT value on each scheduleFlush.
     */
    public final DelayedRunner flushAlarm;
    /**
     * Cached result of isUploadEnabled, null until first computed; volatile so getCachedEnabled
     * sees a value written on another thread.
     */
    public volatile Boolean serviceEnabled;
    /**
     * Armed for 60000 ms whenever a task is queued, and cancelled once the queue is drained.
     */
    public final DelayedRunner retryAlarm;

    /**
     * The tasks and the connector get this instance, so they can call back into it through the
     * static accessors below.
     */
    public AppService(ComponentContext appMeasurementManager) {
        super(appMeasurementManager);
        this.pendingTasks = new ArrayList<>();
        this.scheduler = new DbHelper(appMeasurementManager.getClock());
        this.serviceConnection = new ServiceConnector2(this);
        this.flushAlarm = new IdleCheckTask(this, appMeasurementManager);
        this.retryAlarm = new LogTask(this, appMeasurementManager);
    }

    /**
     * Static accessors let the connector and task classes reach this instance's state and actions.
     */
    public static RemoteService getService(AppService appService) {
        return appService.service;
    }

    public static void triggerScheduledFlush(AppService appService) {
        appService.scheduleFlush();
    }

    public static ServiceConnector2 getServiceConnection(AppService appService) {
        return appService.serviceConnection;
    }

    /**
     * Acts only if a service was set, so a second disconnect callback does nothing. It clears the
     * client, logs the component and immediately tries to connect again.
     */
    public static void onServiceDisconnected(AppService appService, ComponentName componentName) {
        appService.checkThread();
        if (appService.service != null) {
            appService.service = null;
            appService.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-f0abed856c0cf9fb7b7bfae19c672e10bead76f34d4ecb6dd3c3822bc8f72d81fadd50bbca4efd38afb18ceb23efcdfc", "ScKit-71c078719a018f1a"), componentName);
            appService.checkThread();
            appService.connectToService();
        }
    }

    /**
     * Drops the current client; the argument is not read and the result is always null.
     */
    public static RemoteService clearService(AppService appService, RemoteService serviceClient) {
        appService.service = null;
        return null;
    }

    public static void triggerDrain(AppService appService) {
        appService.drainPendingTasks();
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    /**
     * Calls getAppServices for its effect and always returns true; every caller here ignores the
     * result.
     */
    public final boolean ensureBackground() {
        this.manager.getAppServices();
        return true;
    }

    /**
     * Runs after every new connection through setService and also through triggerScheduledFlush;
     * each call restarts the scheduler and reschedules the idle alarm rather than adding a second
     * one.
     */
    public final void scheduleFlush() {
        checkThread();
        this.scheduler.start();
        DelayedRunner alarm = this.flushAlarm;
        this.manager.getFeatureFlags();
        alarm.schedule(ConfigKeys.IDLE_TIMEOUT.resolve(null).longValue());
    }

    /**
     * The single gate every task passes through; the caller must be on the expected thread.
     */
    public final void enqueue(Runnable runnable) {
        checkThread();
        // When connected, the task runs synchronously on the caller's thread and is never queued.
        if (isConnected()) {
            runnable.run();
            return;
        }
        int size = this.pendingTasks.size();
        this.manager.getFeatureFlags();
        // With 1000 tasks already waiting, the next one is logged and dropped, not queued for
        // later.
        if (((long) size) >= 1000) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-1802968c95951f2d59776f91fd57d5765f72ec590601badbaee19a23a04f10c41fbf6a92148b67ec3630cee15a910ab7310c84eb71004d77d6639a724d03753c", "ScKit-71c078719a018f1a"));
            return;
        }
        this.pendingTasks.add(runnable);
        // Each queued task pushes the retry alarm to one minute from now. connectToService then
        // returns at once if a connection exists, so repeated calls are harmless.
        this.retryAlarm.schedule(60000);
        connectToService();
    }

    public final void drainPendingTasks() {
        checkThread();
        LevelLogger log = this.manager.getLogger().getDebugLogger();
        Integer count = Integer.valueOf(this.pendingTasks.size());
        log.log(StringDecoder.StringDecryptor("ScKit-2916379c954f237ecf9440f6f4af8e3910fcf0f49a78af2832c8872d495b5d894b769b9ac9b35d74b82b712051ca15b8", "ScKit-49ceb940ecb350c3"), count);
        // Runs tasks in insertion order; an exception from one task is logged and the remaining
        // tasks still run.
        for (Runnable runnable : this.pendingTasks) {
            try {
                runnable.run();
            } catch (Exception e) {
                this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-8ee53b04cea3e3683377e89d04f253700ae4cb45272ce63161b4cc0a8a577662fbc110aded13927a203a32755ea512ec", "ScKit-49ceb940ecb350c3"), e);
            }
        }
        // The queue is emptied only after every task ran, and the retry alarm is cancelled, so it
        // is re-armed only by a later enqueue that has to queue.
        this.pendingTasks.clear();
        this.retryAlarm.cancel();
    }

    /**
     * With includePair false, or when no fresh pair exists, the request gets a null label.
     * Otherwise the label is pair.second, a fixed separator, then pair.first.
     */
    public final EventRequest buildRequestInfo(boolean includePair) {
        String label;
        this.manager.getAppServices();
        AppMetadata2 metadata = this.manager.getAppInfo();
        if (includePair) {
            ComponentBase logger = this.manager.getLogger();
            if (logger.manager.getPreferences().pairSource != null) {
                Pair pair = logger.manager.getPreferences().pairSource.loadIfFresh();
                // EMPTY_PAIR is handled like a missing pair, so it yields a null label.
                if (!(pair == null || pair == ConfigStore.EMPTY_PAIR)) {
                    String second = String.valueOf(pair.second);
                    String first = (String) pair.first;
                    // Buffer capacity is the two parts' lengths plus one; for second "abc" and
                    // first "de" that is 6.
                    label = new StringBuilder(String.valueOf(second).length() + 1 + String.valueOf(first).length()).append(second).append(StringDecoder.StringDecryptor("ScKit-884aa5253a84ade20f3621dd2733c037", "ScKit-49ceb940ecb350c3")).append(first).toString();
                    return metadata.buildMetadata(label);
                }
            }
        }
        label = null;
        return metadata.buildMetadata(label);
    }

    /**
     * The order matters: the client is stored first, so tasks run by drainPendingTasks see
     * isConnected true, and any enqueue they make runs at once instead of re-queueing.
     */
    public final void setService(RemoteService serviceClient) {
        checkThread();
        Preconditions.checkNotNull(serviceClient);
        this.service = serviceClient;
        scheduleFlush();
        drainPendingTasks();
    }

    /**
     * Tells the connector to drop its client before unbinding.
     */
    public final void disconnectService() {
        checkThread();
        checkStarted();
        this.serviceConnection.disconnectClient();
        try {
            ServiceBinder instance = ServiceBinder.getInstance();
            Context context = this.manager.getContext();
            instance.unbindService(context, this.serviceConnection);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        this.service = null;
    }

    public final boolean isConnected() {
        checkThread();
        checkStarted();
        // Connected means only that a client reference is held; it says nothing about whether the
        // remote side is alive.
        return this.service != null;
    }

    public final void uploadPendingEvents() {
        checkThread();
        checkStarted();
        // includePair true, so the request can carry the stored pair label.
        EventRequest params = buildRequestInfo(true);
        enqueue(new BindTask(this, params));
    }

    /**
     * Does nothing unless the UPLOAD_EVENTS_ENABLED flag is on. With reset, all stored items are
     * deleted first, and the task is queued only when shouldUseService allows it.
     */
    public final void uploadEvents(boolean reset) {
        UserProperty.ensureLoaded();
        if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.UPLOAD_EVENTS_ENABLED)) {
            checkThread();
            checkStarted();
            if (reset) {
                ensureBackground();
                this.manager.getStorage().deleteAll();
            }
            if (shouldUseService()) {
                EventRequest params = buildRequestInfo(false);
                enqueue(new UploadEventsTask(this, params));
            }
        }
    }

    // Sends stored items in batches of 100, adding the given item to the last, partial batch.
    public final void sendBatchedEvents(RemoteService serviceClient, AbstractParcelable pending, EventRequest eventParams) {
        checkThread();
        checkStarted();
        ensureBackground();
        this.manager.getFeatureFlags();
        // Starting at 100 makes the loop run at least once.
        int count = 100;
        // Rounds continue while the previous load returned exactly 100 items, for at most 1001
        // rounds. With 250 stored items the loads return 100, 100 and 50. With 200, a third round
        // returns 0 or null, and the loop stops after it.
        for (int round = 0; round < 1001 && count == 100; round++) {
            ArrayList items = new ArrayList();
            List<AbstractParcelable> batch = this.manager.getStorage().loadItems(100);
            if (batch != null) {
                items.addAll(batch);
                count = batch.size();
            } else {
                count = 0;
            }
            // pending joins only the round whose batch is short of 100. In the 250-item example it
            // rides with the 50; if every one of the 1001 rounds is full, it is not added.
            if (!(pending == null || count >= 100)) {
                items.add(pending);
            }
            int size = items.size();
            // Each item is sent by its runtime type. A RemoteException is logged and the next item
            // is still sent, and an unrecognised type is only logged.
            for (int index = 0; index < size; index++) {
                AbstractParcelable item = (AbstractParcelable) items.get(index);
                if (item instanceof RuleEntry) {
                    try {
                        serviceClient.register((RuleEntry) item, eventParams);
                    } catch (RemoteException e) {
                        this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-23a4f092e6120629cdb1304c22aa29497c2f7b4720095335e4fdb95601761c831ab2ba2e5b5f0b9ddd4ab3943a850e35", "ScKit-49ceb940ecb350c3"), e);
                    }
                } else if (item instanceof UserAttributeParcel) {
                    try {
                        serviceClient.queueEntry((UserAttributeParcel) item, eventParams);
                    } catch (RemoteException e) {
                        this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-9f749440f5cb7256a8a5115f6274ea951c4e60c1dcbdd5308d920370e4e51fe4e4d880b7c995774ad363e5ccc61fddf6", "ScKit-49ceb940ecb350c3"), e);
                    }
                } else if (item instanceof EventRecord) {
                    try {
                        serviceClient.sendBundle((EventRecord) item, eventParams);
                    } catch (RemoteException e) {
                        this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-70f49b461db58257b1c82ddefbb833853e2c004e1794b3daa8e79e8d67afe3af4e66de52311041731e114817118b124eec8abcf92de6aafff6fcc9feff151f6e", "ScKit-49ceb940ecb350c3"), e);
                    }
                } else {
                    this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-b48e6668390e6d587319fc87297d90ce3aa53bf1a10cb99a15151af8be652578bc93196b6d74a1fcefc6ac3f636b8e08", "ScKit-c5657e4de7f0c397"));
                }
            }
        }
    }

    public final void queueEvent(RuleEntry ruleEntry, String appId) {
        Preconditions.checkNotNull(ruleEntry);
        checkThread();
        checkStarted();
        ensureBackground();
        // The item is stored before the task is built; the stored flag and appId travel with the
        // task.
        boolean stored = this.manager.getStorage().putReport(ruleEntry);
        EventRequest params = buildRequestInfo(true);
        enqueue(new PendingTaskRunner(this, true, params, stored, ruleEntry, appId));
    }

    public final void queueUserAttribute(EventRecord eventRecord) {
        Preconditions.checkNotNull(eventRecord);
        checkThread();
        checkStarted();
        this.manager.getAppServices();
        // Stored first; the task gets a fresh copy and the original record.
        boolean stored = this.manager.getStorage().putMetric(eventRecord);
        EventRecord copy = new EventRecord(eventRecord);
        EventRequest params = buildRequestInfo(true);
        enqueue(new UploadResultTask(this, true, params, stored, copy, eventRecord));
    }

    /**
     * appId is not passed on; the task gets null in its place and delivers its result through the
     * atomic reference.
     */
    public final void fetchUserAttributes(AtomicReference<List<EventRecord>> atomicReference, String appId, String name, String value) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new ListFetchTask(this, atomicReference, null, name, value, params));
    }

    public final void clearConditionalProperties(BundleCallback bundleCallback, String name, String value) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new BundleFetchTask(this, name, value, params, bundleCallback));
    }

    /**
     * appId is likewise replaced by null; enabled is passed through to the task.
     */
    public final void fetchConditionalProperties(AtomicReference<List<UserAttributeParcel>> atomicReference, String appId, String name, String value, boolean enabled) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new RemoteEntryFetchTask(this, atomicReference, null, name, value, params, enabled));
    }

    public final void queryEvents(BundleCallback bundleCallback, String name, String value, boolean enabled) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new UserPropertiesTask(this, name, value, params, enabled, bundleCallback));
    }

    public final void queueUserProperty(UserAttributeParcel attribute) {
        checkThread();
        checkStarted();
        ensureBackground();
        // Same store-then-queue order as queueEvent, with includePair true.
        boolean stored = this.manager.getStorage().putEvent(attribute);
        EventRequest params = buildRequestInfo(true);
        enqueue(new EventUploadTask(this, params, stored, attribute));
    }

    public final void resetData() {
        checkThread();
        checkStarted();
        // The request is built before local storage is wiped, and the task is queued only after
        // the wipe.
        EventRequest params = buildRequestInfo(false);
        ensureBackground();
        this.manager.getStorage().deleteAll();
        enqueue(new ConditionalUploadTask(this, params));
    }

    public final void fetchAppInstanceId(AtomicReference<String> atomicReference) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new AsyncFetchTask(this, atomicReference, params));
    }

    public final void fetchSessionId(BundleCallback bundleCallback) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new AppTaskRunnable(this, params, bundleCallback));
    }

    public final void flushEventQueue() {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(true);
        // The empty marker is written before the task is queued, so it is in storage even when the
        // task has to wait for a connection.
        this.manager.getStorage().putEmptyMarker();
        enqueue(new ServiceCallTask(this, params));
    }

    /**
     * No EventRequest is built; the task carries only the screen info.
     */
    public final void uploadBundleRecord(ScreenInfo screenInfo) {
        checkThread();
        checkStarted();
        enqueue(new UploadTask(this, screenInfo));
    }

    public final void queueBundle(Bundle bundle) {
        checkThread();
        checkStarted();
        EventRequest params = buildRequestInfo(false);
        enqueue(new DispatchTask(this, params, bundle));
    }

    /**
     * No-op when already connected. When uploads go through the service, the connector handles
     * binding. Otherwise, unless the lazy flag is on, a fixed service class in this app's own
     * package is resolved and bound.
     */
    public final void connectToService() {
        checkThread();
        checkStarted();
        if (!isConnected()) {
            if (isUploadEnabled()) {
                this.serviceConnection.connect();
                return;
            }
            // Falls back to the service bundled in the app's own package.
            if (!this.manager.getFeatureFlags().isLazyEnabled()) {
                this.manager.getAppServices();
                PackageManager packageManager = this.manager.getContext().getPackageManager();
                Intent intent = new Intent();
                Context context = this.manager.getContext();
                String className = StringDecoder.StringDecryptor("ScKit-67f3b35102175646044d7c71bdc7da84d89572bb3ee9b277401f054b72b7f10686744ebebabe0a35d72304535da4cd30d50ba49c298a894f45fe546add116418", "ScKit-c5657e4de7f0c397");
                intent.setClassName(context, className);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY.
                List<ResolveInfo> services = packageManager.queryIntentServices(intent, 65536);
                // Binds only when at least one service resolves; otherwise an error is logged and
                // no connection is attempted.
                if (services != null && services.size() > 0) {
                    Intent intent2 = new Intent(StringDecoder.StringDecryptor("ScKit-67f3b35102175646044d7c71bdc7da84d89572bb3ee9b277401f054b72b7f106974df302d4dcf3064664c3da5af47a8f", "ScKit-c5657e4de7f0c397"));
                    Context context2 = this.manager.getContext();
                    this.manager.getAppServices();
                    intent2.setComponent(new ComponentName(context2, className));
                    this.serviceConnection.bindService(intent2);
                    return;
                }
                this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6a1b8f0a4cc79862efc83a0f214b98305f148a32bc9a4e8bdc156685ef0b6ced5b23819bac786c2e09960ae93f23fc985311f2d2d51a0d6d7a89d6fe7183f72b82ebdb7fcaac69b08e8a0347ac609a6064b6ac26ff5ca9ead4f43e6308c46e444f4fa1b70037b06e60931e98d82ff6136f15126b9a11433a546f0415dff8fb02", "ScKit-06b857474d0765bc"));
            }
        }
    }

    /**
     * Returns null until isUploadEnabled has run once.
     */
    public final Boolean getCachedEnabled() {
        return this.serviceEnabled;
    }

    public final boolean shouldUseService() {
        checkThread();
        checkStarted();
        // When the VERSION_CHECK_ENABLED flag is off, this returns false whatever path uploads
        // take.
        if (!this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.VERSION_CHECK_ENABLED)) {
            return false;
        }
        if (isUploadEnabled()) {
            // When uploads go through the service, it must report at least the minimum service version.
            // When not, this returns true once the version-check flag is on.
            return this.manager.getHelper().getApkVersion() >= ConfigKeys.intKey86.resolve(null).intValue();
        }
        return true;
    }

    public final boolean isUploadEnabled() {
        checkThread();
        checkStarted();
        // Computed once per instance; later calls return the cached value even if the preference
        // changes.
        if (this.serviceEnabled == null) {
            checkThread();
            checkStarted();
            ConfigStore store = this.manager.getPreferences();
            store.checkThread();
            SharedPreferences prefs = store.getPrefs();
            String key = StringDecoder.StringDecryptor("ScKit-0206615a14f8a76efd0359387673855b", "ScKit-06b857474d0765bc");
            // null when the key is absent from the preferences.
            Boolean stored = prefs.contains(key) ? Boolean.valueOf(store.getPrefs().getBoolean(key, false)) : null;
            boolean result = true;
            // A stored true is returned as is, with no check and no rewrite. A stored false, or no
            // value, leads to a fresh decision.
            if (stored == null || !stored.booleanValue()) {
                boolean enabled = false;
                // Whether the decision may be saved to the preferences.
                boolean persist = true;
                this.manager.getAppServices();
                // When the instant-app flag is 1, the status check is skipped and true is decided
                // and saved.
                if (this.manager.getAppInfo().getInstantAppFlag() != 1) {
                    this.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-cff0c9dcd44e30da51154ca6e401948905df07f67d3911ad8af134b7fa174e5b", "ScKit-06b857474d0765bc"));
                    // The status code decides the outcome. 0 and 18 enable and save. 1 disables
                    // and saves. 3, 9 and any other code disable without saving. For 2, see below.
                    int status = this.manager.getHelper().getClientVersion(12451000);
                    switch (status) {
                        case 0:
                            this.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-0c5f3c4f045b0b761af20011b5c8e6e9b651808abfa1c197aa7d54e49027d941", "ScKit-161d41431ea7137b"));
                            enabled = true;
                            break;
                        case 1:
                            this.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-5e1242e4cd8115f6d1e335739794efc8", "ScKit-161d41431ea7137b"));
                            break;
                        case 2:
                            this.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-dabf253773d247278892ddf0b0ae6b0ec1e7918fe3b5fd776e750282b1cda71e", "ScKit-161d41431ea7137b"));
                            // For status 2 with an APK version of 17443 or more, the result is
                            // true only when no value was stored, and it is not saved; below 17443
                            // it is false and saved.
                            if (this.manager.getHelper().getApkVersion() >= 17443) {
                                enabled = stored == null;
                                persist = false;
                            }
                            break;
                        case 3:
                            this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-27f917ea4f3df231825bf7681bfa4486cac198015ad23025942986b0b3d839a0", "ScKit-06b857474d0765bc"));
                            persist = false;
                            break;
                        case 9:
                            this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-f7896918142e4c934e800ab764920892", "ScKit-06b857474d0765bc"));
                            persist = false;
                            break;
                        case 18:
                            this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-70156f7c0114a4e580a0ee8a21ececd7cac198015ad23025942986b0b3d839a0", "ScKit-06b857474d0765bc"));
                            enabled = true;
                            break;
                        default:
                            LevelLogger warn = this.manager.getLogger().warn();
                            Integer statusValue = Integer.valueOf(status);
                            warn.log(StringDecoder.StringDecryptor("ScKit-188b2dcaf5d93f925cddd6241c7c8e77a52ed0965c67f7bcefe19cf93ef505e9", "ScKit-06b857474d0765bc"), statusValue);
                            persist = false;
                            break;
                    }
                } else {
                    enabled = true;
                }
                // A negative decision while the lazy flag is on is logged and never saved, even
                // when persist is true; apply writes the preference asynchronously.
                if (!enabled && this.manager.getFeatureFlags().isLazyEnabled()) {
                    this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-614cd636dc500cb0ab5eec3e85269f264a5a82d95614107bfa782f736e30b88004f53686a98e0020c1bc4d94fab81de96ff65646767b00f71d148f884b099e39", "ScKit-161d41431ea7137b"));
                } else if (persist) {
                    ConfigStore store2 = this.manager.getPreferences();
                    store2.checkThread();
                    SharedPreferences.Editor edit = store2.getPrefs().edit();
                    edit.putBoolean(key, enabled);
                    edit.apply();
                }
                result = enabled;
            }
            // Every path caches its result here, including a stored true.
            this.serviceEnabled = Boolean.valueOf(result);
        }
        return this.serviceEnabled.booleanValue();
    }

    public final void sendEventRecord(BundleCallback bundleCallback, RuleEntry ruleEntry, String appId) {
        checkThread();
        checkStarted();
        // With any status other than 0, a warning is logged and the callback gets an empty byte
        // array directly; no task is queued.
        if (this.manager.getHelper().getClientVersion(12451000) != 0) {
            this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-6e072f5cd1c05e04966c7cecc7d73311c2fb57d387e17c72ffe99eb993acb87355213b5346bfa31f553c946d5dddc8f751a4539b63524273149cd23a3e18ee1a", "ScKit-161d41431ea7137b"));
            this.manager.getHelper().sendByteArray(bundleCallback, new byte[0]);
            return;
        }
        enqueue(new RequestBytesTask(this, ruleEntry, appId, bundleCallback));
    }
}

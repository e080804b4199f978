/*
 * Forwards analytics calls to a remote service that is loaded through DynamiteModule, keeping one
 * bridge per process. Each public operation wraps its arguments in a task and hands it to the
 * executor created in the constructor. Query methods give the task a SyncResult, wait on it with a
 * fixed timeout, and fall back to a default when nothing arrives in time. The constructor enqueues
 * the initialization task and registers activity lifecycle callbacks. Tasks reach the shared error
 * state, the remote service reference and the log tag through the static accessors that take the
 * bridge as an argument.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.strings.StringDecoder;

public final class AppMeasurementBridge {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully published bridge.
     */
    public static volatile AppMeasurementBridge instance;
    /**
     * Stays null until loadMetaDataFlag runs, so getMetaDataFlag returns null before that.
     */
    public static Boolean metaDataFlag;
    public final ExecutorService executor;
    public final com.google.android.gms.common.util.Clock clock;
    public final String logTag;
    public final app.analytics.api.InteropBridge interopBridge;
    /**
     * Volatile because tasks set it through setRemoteService on the executor's side, while other
     * threads read it.
     */
    public volatile AnalyticsService remoteService;
    /**
     * Set by the constructor's early-exit path or by logException when its first flag is true; no
     * shown code clears it.
     */
    public boolean hasErrors;
    /**
     * Advanced only by the fallback path of generateEventId.
     */
    public int eventCounter;

    public AppMeasurementBridge(Context context, String string, String string2, String string3, Bundle bundle) {
        // The given tag is kept only when it is non-null and hasRequiredParams accepts string2 and
        // string3; in every other case a fixed default tag is used.
        this.logTag = (string == null || !hasRequiredParams(string2, string3)) ? StringDecoder.StringDecryptor("ScKit-de3a622a39f7ee7c7ee586db8279a8c2", "ScKit-8ed0eb4dea9da7cd") : string;
        this.clock = com.google.android.gms.common.util.DefaultClock.getInstance();
        this.executor = ExecutorProvider.getFactory().createExecutor(new f.f.a.d.j.j.p_2(this), 1);
        this.interopBridge = new app.analytics.api.InteropBridge(this);
        new ArrayList<>();
        try {
            // If the resource string is present and the probe class cannot be loaded, construction
            // stops here with hasErrors set. In that case no initialization task is enqueued and
            // no lifecycle callbacks are registered. An IllegalStateException from the lookup is
            // ignored, and construction carries on.
            String packageNameForResources = app.analytics.internal.ResourceUtils.getPackageNameForResources(context);
            String string4 = app.analytics.internal.ResourceStrings.getLocalizedString(context, StringDecoder.StringDecryptor("ScKit-e4edd5d4647b948d5b38ea12985fcbf2", "ScKit-8ed0eb4dea9da7cd"), packageNameForResources);
            if (string4 != null && !isProbeClassPresent()) {
                this.hasErrors = true;
                Log.w(this.logTag, StringDecoder.StringDecryptor("ScKit-e30b0e4a2aaf5fe1a69097b492acb1be5e402344eca3f720aaeda3edcad42120ae48300408df678704ee8b73c25a1aefb8b7aeb8a81b1f69b33796d6d6162294149199c5f2d53cbe78ad19c5fb1a5a10a8dc3d36bd808c5e3a4849219aa65309b74514da63504c11080a6c99689938026c01a5d76ffb466bbda7aadb178c9eba59ea73facce181c26abf13fb10d36ce01009752af4ea7b9afa43c5b0ba4720b3ac1073f4fa36002b712ec824388a509b9ea1ab9ba7ea78ae8e66cfdc9fecc36d", "ScKit-b35f9d78bcd74998"));
                return;
            }
        } catch (IllegalStateException ignored) {
        }
        // This block only logs; the initialization task below is enqueued either way. With both
        // values non-null, hasRequiredParams can fail only because the probe class loads, and that
        // case gets a verbose message.
        if (!hasRequiredParams(string2, string3)) {
            if (string2 != null && string3 != null) {
                Log.v(this.logTag, StringDecoder.StringDecryptor("ScKit-79381ad028cc1e8e8dddd0c7e7ab506233eb16a8e89b6fa38935042c4266a3b9ebeaef7ac8c5225f96cc213ccb0e0a534aa02db7e497013d02de82451f783503f69e70aea2b2a11a7c71c0cfbb58f61649a5b19d070ddde65227205de1c11bef", "ScKit-b35f9d78bcd74998"));
            } else {
                // Both booleans mean "is null", so they differ only when exactly one value is
                // null. For example, string2 null and string3 "x" gives true and false, which
                // produces the warning; when both are null nothing is logged.
                boolean a = (string2 == null);
                boolean b = (string3 != null ? false : true);
                if (a != b) {
                    Log.w(this.logTag, StringDecoder.StringDecryptor("ScKit-cdbfb70e646483a0b56f7a2338d62ae42125f59f86a50e3d933ee49f24fc9a2e9f8aaff74befeb92ee9444b1cf18f3c2810589bcb934357cbaa105ed5778ace64c6535ded4261111aa98a52c151adcdc", "ScKit-b35f9d78bcd74998"));
                }
            }
        }
        // Enqueued before the lifecycle callbacks are registered and before the constructor
        // returns to getInstance.
        enqueue(new DynamiteInitTask(this, string2, string3, context, bundle));
        Application application = (Application) context.getApplicationContext();
        // Without an application context only the callback registration is skipped; the
        // initialization task is already queued.
        if (application == null) {
            Log.w(this.logTag, StringDecoder.StringDecryptor("ScKit-4d6163885cd12c4edcb33d7a1968b273d2fc042017b4924a69eebf25c4c1eb1b7b82ad0628c9e8075dc8d4360333a08643232fd1cc3ff29f2a860e41fc8e3a52", "ScKit-b35f9d78bcd74998"));
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks(this));
    }

    public static boolean hasReportedErrors(AppMeasurementBridge bridge) {
        return bridge.hasErrors;
    }

    public static void reportException(AppMeasurementBridge bridge, Exception exception, boolean bl, boolean bl2) {
        bridge.logException(exception, bl, bl2);
    }

    /**
     * The bridge argument is not used; the result depends only on the two strings.
     */
    public static boolean requiredParamsPresent(AppMeasurementBridge bridge, String string, String string2) {
        return hasRequiredParams(string, string2);
    }

    public static String getLogTag(AppMeasurementBridge bridge) {
        return bridge.logTag;
    }

    /**
     * Loads {@link #metaDataFlag} once: true if the manifest meta-data sets it, otherwise the
     * stored preference (default true), which is then removed. Any failure leaves it true.
     */
    public static void loadMetaDataFlag(Context context) {
        String prefKey = StringDecoder.StringDecryptor("ScKit-31eab7c34234ddbe60b605ae7e2a4aa2a88ee52453a08e6e1da153b9ce9ee07f", "ScKit-b35f9d78bcd74998");
        // Locking on the class makes concurrent first calls load the value once; later calls find
        // it non-null and do nothing.
        synchronized (AppMeasurementBridge.class) {
            try {
                if (metaDataFlag == null) {
                    String metaDataKey = StringDecoder.StringDecryptor("ScKit-131015a86bdd3475acd62831940f40f1a84ae5531fc123dfb8cadd15bcd393e4e8eb6124733bbefb04e444b9daddf2e1", "ScKit-b35f9d78bcd74998");
                    app.auth.common.Preconditions.checkNotEmpty(metaDataKey);
                    boolean setInMetaData = false;
                    try {
                        // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                        // filled in.
                        ApplicationInfo info = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getApplicationInfo(context.getPackageName(), 128);
                        // A missing package, missing meta-data or absent key all give false, which
                        // falls through to the stored preference.
                        setInMetaData = info != null && info.metaData != null && info.metaData.getBoolean(metaDataKey);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    if (setInMetaData) {
                        metaDataFlag = Boolean.TRUE;
                        return;
                    }
                    SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-e07524c61c91842f9d1f808a6260e693a2d18c660a43389fcecde8aa8bf54aa1440ca7ddf40f6ead05acfb914c9af404", "ScKit-b35f9d78bcd74998"), 0);
                    // The stored value is read and then removed, so it is used once; a later
                    // process with no meta-data setting reads the default true. apply writes the
                    // removal asynchronously.
                    metaDataFlag = sharedPreferences.getBoolean(prefKey, true);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove(prefKey);
                    editor.apply();
                    return;
                }
            } catch (Exception e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-26f2f8e822e485c80a2e2de2e26cb870", "ScKit-b35f9d78bcd74998"),
                        StringDecoder.StringDecryptor("ScKit-f1c72cfddaa800c10a9c280d3650dd63259a3363c229954c1bb690f6da0cdf8298cf739abdc817147ff2baa8e37590f3", "ScKit-b35f9d78bcd74998"), e);
                metaDataFlag = Boolean.TRUE;
                return;
            }
        }
    }

    public static Boolean getMetaDataFlag() {
        return metaDataFlag;
    }

    public static AnalyticsService setRemoteService(AppMeasurementBridge bridge, AnalyticsService service) {
        bridge.remoteService = service;
        return service;
    }

    public static AnalyticsService getRemoteService(AppMeasurementBridge bridge) {
        return bridge.remoteService;
    }

    public static void enqueueTask(AppMeasurementBridge bridge, ModuleTask moduleTask) {
        bridge.enqueue(moduleTask);
    }

    // Whether a class with the encoded name can be loaded.
    public static final boolean isProbeClassPresent() {
        try {
            Class.forName(StringDecoder.StringDecryptor("ScKit-7e10cca2a2ef2fb13f3e02b270f476b89ad28819844511c5b55e155c87935e5dd3394905b776b412ea5320f763dcab90", "ScKit-9a563b711c4a48f0"));
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True only when both strings are non-null and the probe class cannot be loaded; ("a", "b")
     * with the class present gives false.
     */
    public static final boolean hasRequiredParams(String string, String string2) {
        return string2 != null && string != null && !isProbeClassPresent();
    }

    /**
     * The context is checked on every call, but the other arguments matter only on the call that
     * creates the bridge; later calls return the existing one unchanged.
     */
    public static AppMeasurementBridge getInstance(Context context, String string, String string2, String string3, Bundle bundle) {
        app.auth.common.Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (AppMeasurementBridge.class) {
                if (instance == null) {
                    instance = new AppMeasurementBridge(context, string, string2, string3, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * Enqueued with both flags true and no timestamp Long.
     */
    public final void logEvent(String string, String string2, Bundle bundle) {
        logEventInternal(string, string2, bundle, true, true, null);
    }

    public final void setCurrentScreen(Activity activity, String string, String string2) {
        enqueue(new SetCurrentScreenTask(this, activity, string, string2));
    }

    public final void setConditionalEventParams(Bundle bundle) {
        enqueue(new SetEventParamsTask(this, bundle));
    }

    /**
     * Waits up to 5000 ms; a missing or non-List result becomes an empty list, never null.
     */
    public final List<Bundle> getConditionalUserProperties(String string, String string2) {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetConditionalUserPropertiesTask(this, string, string2, syncResult));
        List<Bundle> list = (List<Bundle>) SyncResult.castTo(syncResult.await(5000L), List.class);
        return (list == null ? Collections.emptyList() : list);
    }

    public final void logEventWithOrigin(String string, String string2, Bundle bundle) {
        enqueue(new LogEventOriginTask(this, string, string2, bundle));
    }

    public final void setUserId(String string) {
        enqueue(new SetUserIdTask(this, string));
    }

    public final void setSessionId(String string) {
        enqueue(new SetSessionIdTask(this, string));
    }

    public final void setDataCollectionEnabled(boolean bl) {
        enqueue(new DataCollectionTask(this, bl));
    }

    /**
     * Waits at most 500 ms, and may return null if the task has not answered by then.
     */
    public final String getAppInstanceId() {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetAppInstanceIdTask(this, syncResult));
        return syncResult.awaitString(500L);
    }

    public final String getCurrentScreenClass() {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetCurrentScreenClassTask(this, syncResult));
        return syncResult.awaitString(500L);
    }

    public final String getCurrentScreenName() {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetCurrentScreenNameTask(this, syncResult));
        return syncResult.awaitString(500L);
    }

    /**
     * If no Long arrives within 500 ms, a local ID is made from the incremented counter plus a
     * random long seeded by nanoTime XOR the clock's milliseconds. For example, the first fallback
     * adds 1 to that random value, and the sum wraps on overflow.
     */
    public final long generateEventId() {
        SyncResult syncResult2 = new SyncResult();
        enqueue(new GenerateEventIdTask(this, syncResult2));
        Long l = (Long) SyncResult.castTo(syncResult2.await(500L), Long.class);
        if (l == null) {
            long l2 = ++eventCounter;
            return new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + l2;
        }
        return l;
    }

    /**
     * Uses a much shorter 50 ms wait than the other queries.
     */
    public final String getGmpAppId() {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetGmpAppIdTask(this, syncResult));
        return syncResult.awaitString(50L);
    }

    /**
     * Returns 25 when no Integer arrives within 10000 ms.
     */
    public final int getMaxUserProperties(String string) {
        SyncResult syncResult = new SyncResult();
        enqueue(new GetMaxUserPropertiesTask(this, string, syncResult));
        Integer n = (Integer) SyncResult.castTo(syncResult.await(10000L), Integer.class);
        if (n == null) {
            return 25;
        }
        return n;
    }

    /**
     * A null or empty result gives an empty map. Otherwise only Double, Long and String values are
     * copied, so {a: 1L, b: true} yields {a: 1L}.
     */
    public final Map<String, Object> getUserProperties(String string, String string2, boolean bl) {
        SyncResult synResult = new SyncResult();
        enqueue(new GetUserPropertiesTask(this, string, string2, bl, synResult));
        Bundle bundle = synResult.await(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap<String, Object> hashMap = new HashMap<String, Object>(bundle.size());
        for (String string3 : bundle.keySet()) {
            Object object = bundle.get(string3);
            if (!(object instanceof Double) && !(object instanceof Long) && !(object instanceof String)) {
                continue;
            }
            hashMap.put(string3, object);
        }
        return hashMap;
    }

    public final void setUserProperty(String string, String string2, Object object, boolean bl) {
        enqueue(new SetUserPropertyTask(this, string, string2, object, bl));
    }

    /**
     * The task receives false, 5, the message, the first object and two nulls. The n, object2 and
     * object3 arguments are not passed on.
     */
    public final void logHealthData(int n, String string, Object object, Object object2, Object object3) {
        enqueue(new LogHealthDataTask(this, false, 5, string, object, null, null));
    }

    public final void enqueue(ModuleTask moduleTask) {
        this.executor.execute(moduleTask);
    }

    /**
     * With bl true, the bridge is marked as having errors and a fixed warning is logged; neither
     * health data nor the second message is sent. With bl false, bl2 decides whether health data
     * with code 5 is also enqueued before the warning.
     */
    public final void logException(Exception exception, boolean bl, boolean bl2) {
        this.hasErrors |= bl;
        if (bl) {
            Log.w(this.logTag, StringDecoder.StringDecryptor("ScKit-7506294a25efade6b5b3b83066208624fd4a48d4b8a3055666437cbc1a5c62b59a021f7f0f5c6898c51e6b5ee0d2c33a2402437b4da94c476fb83860ec5732e0", "ScKit-9a563b711c4a48f0"), exception);
            return;
        }
        String string = StringDecoder.StringDecryptor("ScKit-974e4c6c7c3a45a706f8bf65a101a150e210fe75a039a59e7ae39dbd5d29ca509c36a6355cc1b94e6b7f8b7593abfe13", "ScKit-9a563b711c4a48f0");
        if (bl2) {
            logHealthData(5, string, exception, null, null);
        }
        Log.w(this.logTag, string, exception);
    }

    public final void logEventInternal(String string, String string2, Bundle bundle, boolean bl, boolean bl2, Long l) {
        enqueue(new LogEventTask(this, l, string, string2, bundle, bl, bl2));
    }

    public final app.analytics.api.InteropBridge getInterop() {
        return this.interopBridge;
    }

    /**
     * bl chooses PREFER_HIGHEST_OR_LOCAL_VERSION over PREFER_LOCAL. A LoadingException is reported
     * with bl true, which sets hasErrors, and null is returned to the caller.
     */
    public final AnalyticsService loadDynamiteProvider(Context context, boolean bl) {
        AnalyticsService providersession;

        try {
            providersession = MeasurementBinderStub.asInterface(DynamiteModule.load(context, bl ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL, StringDecoder.StringDecryptor("ScKit-ec6d19e03f96b7e49a88633aa72182c13363933f52b91c75d627895602f8521074bf821d8b064c8845d93a3bb9794a2e", "ScKit-ecd90de1985c5fe6")).instantiate(StringDecoder.StringDecryptor("ScKit-ec6d19e03f96b7e49a88633aa72182c13363933f52b91c75d627895602f852100ffec16d5a934021b4793aac944f0fabd99aa9f88152f874f9a34f464039ce85100b605fbed61cc135d229039bc32ca3", "ScKit-ecd90de1985c5fe6")));
        } catch (DynamiteModule.LoadingException e) {
            logException(e, true, false);
            return null;
        }
        return providersession;
    }
}

/*
 * Takes events, user properties, conditional properties, default parameters and consent changes
 * from callers, checks and copies their input, and posts the real work as tasks to the manager's
 * task runner. The worker-side methods (logEventInternal, storeUserProperty, storeConsent,
 * setMeasurementEnabled, resetInternal, checkUploadState) check thread and start state before they
 * touch shared state. From there, events and properties reach the upload manager. Consent state is
 * kept in consentSettings and consentPriority under consentLock, and sequenceCounter numbers each
 * accepted change. Synchronous getters block on runAndAwait with a 5000 or 15000 ms limit, and
 * some refuse to wait on the runner's priority thread.
 */
package app.analytics.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.auth.common.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import app.device.checks.StringUtils;
import app.config.ApiFlags;
import app.config.ConsentFlags;
import app.config.DefaultParamFlags;
import app.config.EventFlags;
import app.config.PackageFlags;
import app.config.PropertyFlags;
import app.config.SessionFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

/**
 * Records events and user properties, and applies consent and measurement settings for one
 * ComponentContext. Most state-changing methods must run on the worker thread, and the public
 * entry points hand their work to it through the task runner.
 */
public final class EventManager
  extends LifecycleComponent
{
  /**
   * Built once in the constructor from the same context as the base class; not reassigned.
   */
  public final UploadTracker appInstanceHelper;
  /**
   * Set to true by logEventInternal on the first event that passes the event-name list check. It
   * is set before the reflective call, so the optional class setup is tried at most once per
   * instance, even when it fails.
   */
  public boolean appStarted;
  /**
   * Starts at 0; applyConsentSettings takes one value with getAndIncrement for each consent change
   * it accepts and hands it to the posted task, so tasks can tell which change came later.
   */
  public final AtomicLong sequenceCounter = new AtomicLong(0L);
  /**
   * Only read by unregisterLifecycleCallbacks; while it is null, that method does nothing.
   */
  public AppLifecycleTracker lifecycleCallbacks;
  /**
   * A copy-on-write set, so logEventInternal can loop over the listeners on the worker thread
   * while other threads add or remove them. Adding a listener twice is rejected by the set and
   * logged.
   */
  public final Set<OnEventListener> eventListeners = new CopyOnWriteArraySet<>();
  /**
   * Guards consentSettings and consentPriority together, so the compare-then-replace in
   * applyConsentSettings is atomic with respect to other callers.
   */
  public final Object consentLock = new Object();
  /**
   * Gate for initializeMeasurement, together with manager.isEnabled(). checkUploadState clears it,
   * and resetInternal sets it to the opposite of the enabled state read at the start of the reset.
   */
  public boolean uploadEnabled = true;
  /**
   * Passed to sendErrorEvent as the target that receives error events raised during validation.
   */
  public final AnalyticsEventListener serviceRunner = new AnalyticsEventForwarder(this);
  /**
   * Cleared when a less permissive consent is applied and when analytics data is reset.
   */
  public final AtomicReference<String> screenName = new AtomicReference<>();
  /**
   * Merged consent currently in force; starts with both parts null, so the first accepted update
   * supplies every value.
   */
  public ConsentSettings consentSettings = new ConsentSettings(null, null);
  /**
   * Priority of the last accepted consent update. A new update replaces the settings only when
   * ConsentSettings.isAtMost(newPriority, consentPriority) holds; it starts at 100.
   */
  public int consentPriority = 100;
  /**
   * Timestamp of the last stored consent; -1 means none is stored yet, so any non-negative time
   * passes the age check in storeConsent.
   */
  public long lastConsentTime = -1L;
  /**
   * Version stored with the last consent; compared with the incoming one in storeConsent's age
   * check.
   */
  public int consentVersion = 100;
  /**
   * Optional single interceptor. When set, logEventInternal hands it events that ask for
   * interception and whose names lack the reserved prefix, instead of queuing them.
   * setEventInterceptor refuses to replace one non-null interceptor with another.
   */
  public EventListener eventInterceptor;

  public EventManager(ComponentContext manager)
  {
    super(manager);
    // Created after the base class is built, so it receives the same context object.
    this.appInstanceHelper = new UploadTracker(manager);
  }

  /**
   * Static bridge for posted tasks. The third argument is not read: the call always asks
   * setMeasurementEnabled to persist the value as well.
   */
  public static void updateMeasurementEnabled(EventManager paramEventManager, Boolean paramBoolean, boolean paramBoolean1)
  {
    paramEventManager.setMeasurementEnabled(paramBoolean, true);
  }

  /**
   * Runs on the worker thread from a posted task. An update goes through only when it is newer
   * than lastConsentTime or its version fails the isAtMost check against consentVersion. It is
   * then persisted when the consent flag is on and the store accepts the version. Only after
   * persisting does it update the in-memory markers and start uploads, so rejected updates leave
   * the state untouched.
   */
  public static void storeConsent(EventManager paramEventManager, ConsentSettings paramConsentSettings, int paramInt, long paramLong, boolean paramBoolean1, boolean paramBoolean2)
  {
    paramEventManager.checkThread();
    paramEventManager.checkStarted();
    // An older or equal consent update is ignored.
    if ((paramLong <= paramEventManager.lastConsentTime) && (ConsentSettings.isAtMost(paramEventManager.consentVersion, paramInt)))
    {
      // Logs the rejected settings at debug level and stops, so nothing is written and no upload
      // is triggered.
      paramEventManager.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-6fa67cd25137171d0687e9b910023b15078e5737d4ee9361611cabe98d46f250627772e3e093788dab51fe66bf0edaa56545e513bea915775f65049d92b7bba5", "ScKit-84684e9812afbda4"), paramConsentSettings);
      return;
    }
    ConfigStore localConfigStore = paramEventManager.manager.getPreferences();
    // Loads the consent flag group before the flag is read; the same load-then-read pattern comes
    // before several flag reads in this class.
    ConsentFlags.load();
    if (localConfigStore.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG))
    {
      AppServices2 localManager = localConfigStore.manager;
      localConfigStore.checkThread();
      // The store decides, from the version alone, whether to keep this update; a false answer
      // falls through to the debug log at the end.
      if (localConfigStore.isWithinSample(paramInt))
      {
        SharedPreferences.Editor localEditor = localConfigStore.getPrefs().edit();
        String str = paramConsentSettings.toSettingsString();
        localEditor.putString(StringDecoder.StringDecryptor("ScKit-e2ad6b05078339afb9e575861b5818037b2f266ed671a631c6e7d7502a0a7515", "ScKit-84684e9812afbda4"), str);
        localEditor.putInt(StringDecoder.StringDecryptor("ScKit-e2fe1ca2ba31a4811dabd283f57d6b39", "ScKit-84684e9812afbda4"), paramInt);
        // apply() writes the preferences asynchronously; the fields below are updated right away
        // and do not wait for the write.
        localEditor.apply();
        paramEventManager.lastConsentTime = paramLong;
        paramEventManager.consentVersion = paramInt;
        // Starts an upload pass; the caller's first flag is passed on as the upload manager's
        // argument.
        paramEventManager.manager.getUploadManager().uploadEvents(paramBoolean1);
        if (paramBoolean2)
          paramEventManager.manager.getUploadManager().fetchAppInstanceId(new AtomicReference<>());
        return;
      }
    }
    // Reached when the consent flag is off or the store refused the version; the version is logged
    // as a boxed Integer.
    LevelLogger localLogChannel = paramEventManager.manager.getLogger().getDebugLogger();
    Integer localInteger = paramInt;
    localLogChannel.log(StringDecoder.StringDecryptor("ScKit-a4bfd7ea5dcbbde015a72e60bb75a089a60c73ae5ce0dda6765cf6bafe83b38a28b4bf58cd8da277756828cc90df547cacec089c5f7e6529a7d0180cf33c01bb", "ScKit-84684e9812afbda4"), localInteger);
  }

  /**
   * Static wrapper so posted tasks can start initializeMeasurement on this instance.
   */
  public static void runInitializeMeasurement(EventManager paramEventManager)
  {
    paramEventManager.initializeMeasurement();
  }

  /**
   * Validates a conditional user property bundle on the caller thread, then posts EventBatchTask
   * with a checked copy. The copy drops one key (logging an error if it was set), must hold a
   * non-empty name, a non-empty origin and a non-null value, and gets the creation time. Name and
   * value are checked and the value coerced. One duration must lie in 1..15552000000 ms when a
   * related string is present, and another one always. Any failure logs a warning with the
   * redacted name and returns without posting.
   */
  public final void setUserPropertyInternal(Bundle paramBundle, long paramLong)
  {
    Preconditions.checkNotNull(paramBundle);
    // Works on a copy so the caller's bundle is never changed by the key removal or the stamped
    // time.
    Bundle localBundle = new Bundle(paramBundle);
    String str1 = StringDecoder.StringDecryptor("ScKit-53b489a1ac1c1e90b35c7e6955f26564", "ScKit-af8a22b128c099d6");
    // Only an error log; the key is removed on the next step whether or not it held a value.
    if (!TextUtils.isEmpty(localBundle.getString(str1)))
      this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-5639f283fc806d51de9900db5d0c5a2df54a64947c399ca4aa5b8a13198d8b23cf1b3584ccde1d6ddba369035adaebe55a45f3378f4540e64b63ccb648872e6d51774bb66e44a42ca91026a1672d08aa", "ScKit-af8a22b128c099d6"));
    localBundle.remove(str1);
    Preconditions.checkNotNull(localBundle);
    BundleValues.getValue(localBundle, str1, String.class, null);
    String str2 = StringDecoder.StringDecryptor("ScKit-213c23b2e10a187e6f511d0a82341edd", "ScKit-af8a22b128c099d6");
    BundleValues.getValue(localBundle, str2, String.class, null);
    String str3 = StringDecoder.StringDecryptor("ScKit-63877ad0e2284ade612d5a9f44c840c1", "ScKit-af8a22b128c099d6");
    BundleValues.getValue(localBundle, str3, String.class, null);
    String str4 = StringDecoder.StringDecryptor("ScKit-7c4b8c8641f25ebedaabbd692735c32e", "ScKit-af8a22b128c099d6");
    BundleValues.getValue(localBundle, str4, Object.class, null);
    String str5 = StringDecoder.StringDecryptor("ScKit-a54e25dceafa1e265675004008901347abced476153505fd361e040755a9be3b", "ScKit-af8a22b128c099d6");
    BundleValues.getValue(localBundle, str5, String.class, null);
    // Shared boxed zero, used as the default for both duration keys.
    Long localLong1 = 0L;
    String str7 = StringDecoder.StringDecryptor("ScKit-5302a6b5ca34b63d56e5a22113328ab7", "ScKit-af8a22b128c099d6");
    BundleValues.getValue(localBundle, str7, Long.class, localLong1);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-afb8a21cffdfc88e4389ee6bcdb7c71b63877ad0e2284ade612d5a9f44c840c1", "ScKit-af8a22b128c099d6"), String.class, null);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-afb8a21cffdfc88e4389ee6bcdb7c71b73cfc2b94b041fe0b0c287e42e768b52", "ScKit-af8a22b128c099d6"), Bundle.class, null);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-2f8c215ab102605b5e7c605108c622c263877ad0e2284ade612d5a9f44c840c1", "ScKit-af8a22b128c099d6"), String.class, null);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-5ce6255397811923bae85ae7891439476407a0a53245d8ef47c7ebb50f7e9c65", "ScKit-213058dfd8216350"), Bundle.class, null);
    String str8 = StringDecoder.StringDecryptor("ScKit-019649843895e495510ca9f652e348c0", "ScKit-213058dfd8216350");
    BundleValues.getValue(localBundle, str8, Long.class, localLong1);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-d42806b97440ef7e90b37bd2efb0d031d55df9c91133a51a7497e0281909d694", "ScKit-213058dfd8216350"), String.class, null);
    BundleValues.getValue(localBundle, StringDecoder.StringDecryptor("ScKit-159855fc301e017a3dfdce78f5997368b420d4c590f8e804eb750852d1daebbf", "ScKit-213058dfd8216350"), Bundle.class, null);
    // Name and origin must be non-empty and the value non-null; Preconditions fail the call here
    // instead of posting a half-filled bundle.
    Preconditions.checkNotEmpty(localBundle.getString(str3));
    Preconditions.checkNotEmpty(localBundle.getString(str2));
    Preconditions.checkNotNull(localBundle.get(str4));
    // Stamps the caller-supplied time under a fixed key; logEventNow passes the current clock
    // time.
    localBundle.putLong(StringDecoder.StringDecryptor("ScKit-7d0d6dbdbc7e0cc678ac1fe4c4e105cef71f68ff650db5d4538f4d32cbab888b", "ScKit-213058dfd8216350"), paramLong);
    String str9 = localBundle.getString(str3);
    Object localObject1 = localBundle.get(str4);
    // checkUserPropertyName returns 0 for an acceptable name; any other code ends in the warning
    // at the bottom of the method.
    if (this.manager.getHelper().checkUserPropertyName(str9) == 0)
    {
      // Second check pairs the name with the value; non-zero means the value is not allowed for
      // this name.
      if (this.manager.getHelper().checkUserPropertyName(str9, localObject1) == 0)
      {
        Object localObject2 = this.manager.getHelper().coerceUserPropertyValue(str9, localObject1);
        // A null from coercion means the value cannot be stored; the raw value is logged with the
        // redacted name.
        if (localObject2 == null)
        {
          LevelLogger localLogChannel = this.manager.getLogger().warn();
          String str11 = this.manager.getDatabase().redactKey(str9);
          localLogChannel.log(StringDecoder.StringDecryptor("ScKit-228467d99cd2a271f56948b6f727a25bb35c3bbd02b443bda6cb9a97340be72f848318c2f55670fe518a486b33fe68117cb2c0f30a608d4455df8ac574ee0e4a", "ScKit-213058dfd8216350"), str11, localObject1);
          return;
        }
        // Writes the coerced value back, so the posted bundle carries the normalized value, not
        // the caller's raw one.
        BundleValues.putValue(localBundle, localObject2);
        long l2 = localBundle.getLong(str7);
        // This duration is only checked when the related string is non-empty; with no string, any
        // value passes.
        if (!TextUtils.isEmpty(localBundle.getString(str5)))
        {
          this.manager.getFeatureFlags();
          // Allowed range is 1 to 15552000000 ms inclusive, which is 180 days (180 × 86400000).
          // For example 0 or 15552000001 is rejected and logged, while exactly 15552000000 passes.
          if ((l2 > 15552000000L) || (l2 < 1L))
          {
            LevelLogger localLogChannel = this.manager.getLogger().warn();
            String str11 = this.manager.getDatabase().redactKey(str9);
            Long localLong5 = l2;
            localLogChannel.log(StringDecoder.StringDecryptor("ScKit-3fc2fdc675734ece283534c79fa1dfa699ba6706af15e3e6787ccc0e53d15fe7a8b24a79d495e1e5e79c6121daf94d05", "ScKit-213058dfd8216350"), str11, localLong5);
            return;
          }
        }
        // Checked for every bundle; a missing key reads as 0 through Bundle.getLong and fails the
        // same 1..15552000000 ms range.
        long l5 = localBundle.getLong(str8);
        this.manager.getFeatureFlags();
        if ((l5 <= 15552000000L) && (l5 >= 1L))
        {
          // Only a fully checked bundle reaches the worker; the name and value checks above run on
          // the caller thread.
          this.manager.getTaskRunner().post(new EventBatchTask(this, localBundle));
          return;
        }
        LevelLogger localLogChannel = this.manager.getLogger().warn();
        String str11 = this.manager.getDatabase().redactKey(str9);
        Long localLong6 = l5;
        localLogChannel.log(StringDecoder.StringDecryptor("ScKit-ca2e566a07ebe608fec4295aa6fc248ee5e8061476f8f863b70aee2dbf3e4efba47637ea1cf55079fe20b6c10b81bfa4", "ScKit-bc4de63afa44d3f1"), str11, localLong6);
        return;
      }
      // Reached when the value check for this name returned non-zero.
      LevelLogger localLogChannel = this.manager.getLogger().warn();
      String str11 = this.manager.getDatabase().redactKey(str9);
      localLogChannel.log(StringDecoder.StringDecryptor("ScKit-ca2e566a07ebe608fec4295aa6fc248ee5e8061476f8f863b70aee2dbf3e4efb18a45031eaf85ec53f4c59f2f69d639b", "ScKit-bc4de63afa44d3f1"), str11, localObject1);
      return;
    }
    // Reached when the name itself was rejected; only the redacted name is logged.
    LevelLogger localLogChannel = this.manager.getLogger().warn();
    String str11 = this.manager.getDatabase().redactKey(str9);
    localLogChannel.log(StringDecoder.StringDecryptor("ScKit-ca2e566a07ebe608fec4295aa6fc248ee5e8061476f8f863b70aee2dbf3e4efb440d28dad637fab343cff21d5454c531", "ScKit-bc4de63afa44d3f1"), str11);
  }

  /**
   * Builds a removal request with the property name and the current time and posts it as
   * BundleTask. The second name and its parameter bundle are added only when that name is
   * non-null. The time is read first, so it reflects the moment of the call, not when the task
   * runs.
   */
  public final void clearConditionalUserProperty(String paramString1, String paramString2, Bundle paramBundle)
  {
    long l = this.manager.getClock().currentTimeMillis();
    Preconditions.checkNotEmpty(paramString1);
    Bundle localBundle = new Bundle();
    localBundle.putString(StringDecoder.StringDecryptor("ScKit-6539a35abf60da8eb30cb485db518ed2", "ScKit-bc4de63afa44d3f1"), paramString1);
    localBundle.putLong(StringDecoder.StringDecryptor("ScKit-18b0dcd4b824d9dac845108e115a547b016a592eee7922974d326d64c88ca2a0", "ScKit-bc4de63afa44d3f1"), l);
    if (paramString2 != null)
    {
      localBundle.putString(StringDecoder.StringDecryptor("ScKit-4fcf654618e84a8eb4639385806b1e7519a4cc5a8201f6d85c08b63be00c8471", "ScKit-bc4de63afa44d3f1"), paramString2);
      localBundle.putBundle(StringDecoder.StringDecryptor("ScKit-3af0e9e043c9f6963bacd86b276d415d9e9dcd57b50f7fe7dcad675d59880be3", "ScKit-bc4de63afa44d3f1"), paramBundle);
    }
    this.manager.getTaskRunner().post(new BundleTask(this, localBundle));
  }

  /**
   * Fetches conditional properties synchronously. It returns an empty list without waiting when
   * called on the runner's priority thread or when AppServices says to skip remote calls.
   * Otherwise it waits up to 5000 ms for ConditionalPropertiesTask to fill the reference. A null
   * result is logged and gives an empty list; any other result is converted by
   * HashUtils.toBundleList.
   */
  public final ArrayList<Bundle> getConditionalUserProperties(String paramString1, String paramString2)
  {
    ArrayList<Bundle> localArrayList;
    // Checked first, so this method never blocks the runner's priority thread waiting for a task
    // that the same runner must run.
    if (this.manager.getTaskRunner().isOnPriorityThread())
    {
      this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9d5db5476f054ce128a35f9517c21d191d31a6859d9babbefee9e27c13a604c43c7da452a58a31b4a8c78f62594f0ce25e8cc6d299b1d7a5a07ad5baf79762f2cf23e17065160b303815adc355365fe0", "ScKit-8525c27051f31fca"));
      localArrayList = new ArrayList<>(0);
    }
    else
    {
      this.manager.getAppServices();
      if (AppServices.shouldSkipRemoteCalls())
      {
        this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9d5db5476f054ce128a35f9517c21d191d31a6859d9babbefee9e27c13a604c4b57f0fbd961c8caf9073f947ae5f66d2fd07a811a5fcdd05d1ad00d1f4c880a8", "ScKit-8525c27051f31fca"));
        localArrayList = new ArrayList<>(0);
      }
      else
      {
        AtomicReference localAtomicReference = new AtomicReference();
        AppExecutor localTaskScheduler = this.manager.getTaskRunner();
        // The null third argument and the two caller strings are passed straight to the task,
        // which writes its list into the shared reference.
        ConditionalPropertiesTask localConditionalPropertiesTask = new ConditionalPropertiesTask(this, localAtomicReference, null, paramString1, paramString2);
        localTaskScheduler.runAndAwait(localAtomicReference, 5000L, StringDecoder.StringDecryptor("ScKit-2ac8ad4d2eeb9ea51888e1706b186804b8863e63cf31873af916355e05537310", "ScKit-8525c27051f31fca"), localConditionalPropertiesTask);
        List localList = (List)localAtomicReference.get();
        // Null covers both a task that produced nothing and one that did not finish within the
        // wait; the two cases are not told apart here.
        if (localList == null)
        {
          this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-1f2ef21e0967f6f25fbbe35004d5d68c116dca5e9b4cbff312609b43996cd8c92a65f73a09e4a693f1768671404906acef0420a21d4e2f94e41a989707ec23ce", "ScKit-8525c27051f31fca"), null);
          localArrayList = new ArrayList<>();
        }
        else
        {
          localArrayList = HashUtils.toBundleList(localList);
        }
      }
    }
    return localArrayList;
  }

  /**
   * Same waiting pattern as getConditionalUserProperties, with a UserPropertiesFetchTask that also
   * gets the caller's flag. The returned list becomes an ArrayMap from attribute name to value,
   * skipping attributes whose value is null. Each failure path (priority thread, skipped remote
   * calls, null result) logs and returns Collections.emptyMap(), which callers cannot modify.
   */
  public final Map<String, Object> getUserPropertiesMap(String paramString1, String paramString2, boolean paramBoolean)
  {
    LevelLogger localLogChannel;
    String str;
    Map<String, Object> localMap;
    if (this.manager.getTaskRunner().isOnPriorityThread())
    {
      localLogChannel = this.manager.getLogger().warn();
      str = StringDecoder.StringDecryptor("ScKit-7b3f8d1ad1ec930df86e78b1699845234f2f2e8afea44476fd9faea3e169d6fa77d50a558f9150cdd61c052cc66d5f99fd07a811a5fcdd05d1ad00d1f4c880a8", "ScKit-8525c27051f31fca");
      localLogChannel.log(str);
    }
    else
    {
      this.manager.getAppServices();
      if (!AppServices.shouldSkipRemoteCalls())
      {
        AtomicReference localAtomicReference = new AtomicReference();
        AppExecutor localTaskScheduler = this.manager.getTaskRunner();
        UserPropertiesFetchTask localUserPropertiesTask = new UserPropertiesFetchTask(this, localAtomicReference, null, paramString1, paramString2, paramBoolean);
        localTaskScheduler.runAndAwait(localAtomicReference, 5000L, StringDecoder.StringDecryptor("ScKit-0c725b46f89f9045a49edf5629e8b9fc001cf986b910219a60fe0fb96b336585", "ScKit-8525c27051f31fca"), localUserPropertiesTask);
        List localList = (List)localAtomicReference.get();
        if (localList != null)
        {
          // Sized to the list length, which is an upper bound because null-valued attributes are
          // skipped.
          localMap = new ArrayMap<>(localList.size());
          for (UserAttributeParcel localUserAttributeParcel : (List<UserAttributeParcel>)localList)
          {
            Object localObject = localUserAttributeParcel.getValue();
            if (localObject != null)
              localMap.put(localUserAttributeParcel.name, localObject);
          }
          return localMap;
        }
        LevelLogger localLogChannel1 = this.manager.getLogger().warn();
        Boolean localBoolean = paramBoolean;
        // The caller's flag is logged with the failure so the kind of request can be told apart.
        localLogChannel1.log(StringDecoder.StringDecryptor("ScKit-1f2ef21e0967f6f25fbbe35004d5d68cc7bb430a298c84574a52fb8405edf20c91acbc45155514600da1174cc9ce70ab63ee7b7d0660fa658bb71027f1dac7c199b00a3600e290d24f72fee934fca555", "ScKit-8525c27051f31fca"), localBoolean);
      }
      else
      {
        localLogChannel = this.manager.getLogger().warn();
        str = StringDecoder.StringDecryptor("ScKit-7b3f8d1ad1ec930df86e78b1699845234f2f2e8afea44476fd9faea3e169d6fa2bc34bb72969c3102669d8e6928b74e7", "ScKit-8525c27051f31fca");
        localLogChannel.log(str);
      }
    }
    // Shared exit for all three failure branches; the success path returns earlier.
    localMap = Collections.emptyMap();
    return localMap;
  }

  public final String getCurrentScreenName()
  {
    // Returns the name of the screen the attribution manager holds as current, or null when it has
    // none.
    ScreenInfo localScreenInfo = this.manager.getAttributionManager().getCurrentScreen();
    if (localScreenInfo != null)
      return localScreenInfo.name;
    return null;
  }

  public final String getCurrentScreenClass()
  {
    // Same lookup as getCurrentScreenName, returning the screen's class name.
    ScreenInfo localScreenInfo = this.manager.getAttributionManager().getCurrentScreen();
    if (localScreenInfo != null)
      return localScreenInfo.className;
    return null;
  }

  /**
   * Returns the manager's app id when it has one. Otherwise it reads a fixed string resource,
   * choosing by flag between the package-qualified lookup and the plain one. An
   * IllegalStateException from reading the flag or from either lookup is logged and gives null.
   */
  public final String getAppInstanceId()
  {
    if (this.manager.getAppId() == null)
    {
      boolean bool;
      IllegalStateException localIllegalStateException;
      try
      {
        // The flag group is loaded inside the try, so a failure while loading is caught by the
        // same handler as the flag read.
        ApiFlags.ensureLoaded();
        bool = this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.GMP_ID_FLAG);
      }
      catch (IllegalStateException localIllegalStateException1)
      {
        localIllegalStateException = localIllegalStateException1;
        this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-5afe78f90c34bb9cf1ad9ef7de356797eb062fd181d827eb1a5466d19aee0690e223ae2ef6f719ed549e042ef7c4103f", "ScKit-a0a292afec4116b6"), localIllegalStateException);
        return null;
      }
      String str = StringDecoder.StringDecryptor("ScKit-62a0b2c6994b4f5d3fe0771f987326cd", "ScKit-a0a292afec4116b6");
      try
      {
        // When the flag is on, the package name is passed so the resource is looked up for this
        // package; otherwise only the context and resource name are used.
        if (bool)
          return ResourceStrings.getLocalizedString(this.manager.getContext(), str, this.manager.getPackageName());
        return ResourceStrings.loadStringResource(this.manager.getContext(), str);
      }
      catch (IllegalStateException localIllegalStateException1)
      {
        // Stores the exception so the shared warning below can log it; the method then returns
        // null.
        localIllegalStateException = localIllegalStateException1;
      }
      this.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-5afe78f90c34bb9cf1ad9ef7de356797eb062fd181d827eb1a5466d19aee0690e223ae2ef6f719ed549e042ef7c4103f", "ScKit-a0a292afec4116b6"), localIllegalStateException);
      return null;
    }
    return this.manager.getAppId();
  }

  /**
   * Merges caller values into the stored default event parameters, only when the feature flag is
   * on. A null bundle clears them by saving an empty bundle. Each key is checked in turn:
   * unsupported types are rejected, reserved-prefix keys skipped, null values delete the key, and
   * others pass a length check of 100. The result is cut to the configured maximum, saved, and
   * queued to the upload manager.
   */
  public final void setDefaultEventParameters(Bundle paramBundle)
  {
    DefaultParamFlags.load();
    if (!this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.DEFAULT_PARAMS_FLAG))
      return;
    if (paramBundle == null)
    {
      this.manager.getPreferences().defaultEventParameters.saveBundle(new Bundle());
      return;
    }
    // Starts from the stored bundle, so keys the caller does not mention keep their earlier
    // values.
    Bundle localBundle = this.manager.getPreferences().defaultEventParameters.loadBundle();
    for (String str1 : paramBundle.keySet())
    {
      Object localObject = paramBundle.get(str1);
      // Only String, Long and Double are kept; null passes this check on purpose so it can remove
      // the key further down.
      if ((localObject != null) && (!(localObject instanceof String)) && (!(localObject instanceof Long)) && (!(localObject instanceof Double)))
      {
        if (this.manager.getHelper().isArrayOrBundle(localObject))
          this.manager.getHelper().sendErrorEvent(this.serviceRunner, null, 27, null, null, 0);
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-e466623b62ba59481932737fc4b8d1ae4e9b699d7bd7f07fb71a07dcadaaf145e973b4fa45b028937c03784fb5f53c7a52764b223bbcfa56f23bf6ba11a58c9a", "ScKit-a0a292afec4116b6"), str1, localObject);
        continue;
      }
      // Runs before the null check, so a null value under a reserved-prefix key is skipped and
      // does not delete the stored entry.
      if (HashUtils.startsWithPrefix(str1))
      {
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-e466623b62ba59481932737fc4b8d1ae4e9b699d7bd7f07fb71a07dcadaaf145d3845acffd09134bb19671d71fa05ce0", "ScKit-a0a292afec4116b6"), str1);
        continue;
      }
      if (localObject == null)
      {
        localBundle.remove(str1);
        continue;
      }
      HashUtils localEventUtils = this.manager.getHelper();
      this.manager.getFeatureFlags();
      // The value is put only when it passes the length check with limit 100; otherwise the key
      // keeps its previous stored value.
      if (localEventUtils.isValueLengthOk(StringDecoder.StringDecryptor("ScKit-1c2d88f43ce0a839b5c4609ceebfc62e", "ScKit-a0a292afec4116b6"), str1, 100, localObject))
        this.manager.getHelper().putValue(localBundle, str1, localObject);
    }
    this.manager.getHelper();
    // Maximum number of keys taken from the feature configuration; the check below runs after all
    // caller keys are merged.
    int j = this.manager.getFeatureFlags().getMaxBatchSize();
    if (localBundle.size() > j)
    {
      // Keeps only the first keys in sorted order.
      Iterator localIterator = new TreeSet<>(localBundle.keySet()).iterator();
      int i = 0;
      while (localIterator.hasNext())
      {
        String str2 = (String)localIterator.next();
        // Counts keys in sorted order and removes every one after the first j. For example, with j
        // = 3 and keys d, b, a, c, the sorted order is a, b, c, d and only d is removed.
        if (++i > j)
          localBundle.remove(str2);
      }
      // Error 26 is raised once per trimming, however many keys were dropped.
      this.manager.getHelper().sendErrorEvent(this.serviceRunner, null, 26, null, null, 0);
      this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-398cb226f2013b3c56e34039ebd58b19a8012a1053a6c2a22359b20d01b87e6842369aec44c2f3f8d0f0c877114ba2b35b26f4973683cb6bbb48659d5b68150b1fa8df92e9ac7d92409b3dec4c6ea307", "ScKit-a0a292afec4116b6"));
    }
    // Saved before being queued, so the stored copy and the uploaded one match.
    this.manager.getPreferences().defaultEventParameters.saveBundle(localBundle);
    this.manager.getUploadManager().queueBundle(localBundle);
  }

  /**
   * Worker-side setter for the measurement-enabled value. It always writes the value to
   * preferences. When the consent flag is on and the caller asks for it, the value is also written
   * (or removed when null) under a second preference key that updateCollectionEnabled reads. It
   * then runs initializeMeasurement unless consent is in force, uploads are disabled and the value
   * is null or true.
   */
  public final void setMeasurementEnabled(Boolean paramBoolean, boolean paramBoolean1)
  {
    checkThread();
    checkStarted();
    this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-5134418eef45844bd25e12fb873596200969492be7fa04eb48a177020319713c815a63c232e07ce84a3ea0e45347524d", "ScKit-efa42ae953fba4b5"), paramBoolean);
    this.manager.getPreferences().setMeasurementEnabled(paramBoolean);
    ConsentFlags.load();
    if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG)) && (paramBoolean1))
    {
      ConfigStore localConfigStore = this.manager.getPreferences();
      ConsentFlags.load();
      // The same consent flag is read again through the store's own manager before writing.
      if (localConfigStore.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG))
      {
        AppServices2 localManager = localConfigStore.manager;
        localConfigStore.checkThread();
        SharedPreferences.Editor localEditor = localConfigStore.getPrefs().edit();
        String str = StringDecoder.StringDecryptor("ScKit-055eeab835da3fb26ff6caa540608bbcb617fe6353da10f68b397395a607e896", "ScKit-efa42ae953fba4b5");
        // A null value removes the key, so updateCollectionEnabled later finds no stored value and
        // treats that as not forbidding.
        if (paramBoolean != null)
          localEditor.putBoolean(str, paramBoolean);
        else
          localEditor.remove(str);
        localEditor.apply();
      }
    }
    ConsentFlags.load();
    // Example: with the consent flag on and uploads disabled, passing true or null returns here,
    // while passing false still runs initializeMeasurement and so reaches the disconnect branch.
    if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG)) && (!this.manager.isUploadEnabled()) && ((paramBoolean == null) || (paramBoolean)))
      return;
    initializeMeasurement();
  }

  /**
   * Worker-side start-up. It first turns the stored synced setting, if present, into a user
   * property: one stored string clears the property and other strings store 1 or 0. Then, when the
   * manager is enabled and uploadEnabled is set, it runs checkUploadState and the flag-gated
   * session, package and startup steps. Otherwise it disconnects the upload service.
   */
  public final void initializeMeasurement()
  {
    checkThread();
    String str1 = this.manager.getPreferences().syncedPropertyValue.get();
    // A null setting means storeUserProperty never recorded one, so no property is written.
    if (str1 != null)
    {
      if (StringDecoder.StringDecryptor("ScKit-c0b5101ada81f3f8e2e697a877cab739", "ScKit-efa42ae953fba4b5").equals(str1))
      {
        long l3 = this.manager.getClock().currentTimeMillis();
        storeUserProperty(StringDecoder.StringDecryptor("ScKit-2c14996c10541c79140baa4840d0b2e1", "ScKit-efa42ae953fba4b5"), StringDecoder.StringDecryptor("ScKit-c43b0c0a764f660417149ef4101c65ab", "ScKit-efa42ae953fba4b5"), null, l3);
      }
      else
      {
        // Any stored string other than the two compared ones maps to 0.
        Long localLong = StringDecoder.StringDecryptor("ScKit-052e683dfa680ac5810605c56a7808cb", "ScKit-efa42ae953fba4b5").equals(str1) ? 1L : 0L;
        long l2 = this.manager.getClock().currentTimeMillis();
        storeUserProperty(StringDecoder.StringDecryptor("ScKit-2c14996c10541c79140baa4840d0b2e1", "ScKit-efa42ae953fba4b5"), StringDecoder.StringDecryptor("ScKit-c43b0c0a764f660417149ef4101c65ab", "ScKit-efa42ae953fba4b5"), localLong, l2);
      }
    }
    if ((this.manager.isEnabled()) && (this.uploadEnabled))
    {
      this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-cdb8ec593869ae4a8d13d760c300c6679934d629e51b5035c44c11ab4206265621d9dcd4c7753839cafc288773caf3c606f9dd6cfb9b4a4ac8c6859157ea1808a22234a5bae9e8a331ca45200669b68f", "ScKit-efa42ae953fba4b5"));
      // checkUploadState clears uploadEnabled, so a second call to this method takes the
      // disconnect branch unless resetInternal sets the field again.
      checkUploadState();
      SessionFlags.load();
      if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_RESET_FLAG))
        this.manager.getRemoteConfig().timeTask.onForeground();
      PackageFlags.load();
      if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.PACKAGE_CHECK_FLAG))
      {
        ServiceConnector localServiceConnector = this.manager.getServiceConnector();
        Preconditions.checkNotNull(localServiceConnector);
        // Connects only while the stored package check time is 0 or less, so the connection is
        // attempted until a time is recorded.
        if (localServiceConnector.manager.getPreferences().packageCheckTime.get() <= 0L)
          localServiceConnector.connect(localServiceConnector.manager.getContext().getPackageName());
      }
      if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.STARTUP_TASK_FLAG))
        this.manager.getTaskRunner().post(new InitializeTask(this));
      return;
    }
    this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-34a3da0b12b1cfc8df4764d190d405c8cccfacfb9ef5cb4fa07ae17e9cad16ae", "ScKit-a309fafaf01e8a93"));
    // Reached when the manager is disabled or uploads were switched off.
    this.manager.getUploadManager().disconnectService();
  }

  public final void unregisterLifecycleCallbacks()
  {
    // Unregisters only when the application context really is an Application and callbacks were
    // registered; otherwise nothing happens.
    if ((this.manager.getContext().getApplicationContext() instanceof Application) && (this.lifecycleCallbacks != null))
      ((Application)this.manager.getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }

  /**
   * Blocks the caller for up to 15000 ms while TestFlagTask fills the reference; the value is
   * whatever runAndAwait returns, cast to Boolean.
   */
  public final Boolean getTestFlag()
  {
    AtomicReference localAtomicReference = new AtomicReference();
    AppExecutor localTaskScheduler = this.manager.getTaskRunner();
    TestFlagTask localTestFlagTask = new TestFlagTask(this, localAtomicReference);
    return (Boolean)localTaskScheduler.runAndAwait(localAtomicReference, 15000L, StringDecoder.StringDecryptor("ScKit-7e2d96cb76462aac1d7723742ac8cb25971d637260422af623a6a7b66aa54803", "ScKit-a309fafaf01e8a93"), localTestFlagTask);
  }

  /**
   * Same blocking pattern with a 15000 ms limit, reading a String through CurrentScreenIdTask.
   */
  public final String getCurrentScreenId()
  {
    AtomicReference localAtomicReference = new AtomicReference();
    AppExecutor localTaskScheduler = this.manager.getTaskRunner();
    CurrentScreenIdTask localCurrentScreenIdTask = new CurrentScreenIdTask(this, localAtomicReference);
    return (String)localTaskScheduler.runAndAwait(localAtomicReference, 15000L, StringDecoder.StringDecryptor("ScKit-b6880a2e70fd85702f15bad7e073f59f6acca923f4950f3d1a5eb4c77ecb327f", "ScKit-a309fafaf01e8a93"), localCurrentScreenIdTask);
  }

  /**
   * Same blocking pattern with a 15000 ms limit, reading a Long through SessionTimeoutTask.
   */
  public final Long getSessionTimeoutDuration()
  {
    AtomicReference localAtomicReference = new AtomicReference();
    AppExecutor localTaskScheduler = this.manager.getTaskRunner();
    SessionTimeoutTask localSessionTimeoutTask = new SessionTimeoutTask(this, localAtomicReference);
    return (Long)localTaskScheduler.runAndAwait(localAtomicReference, 15000L, StringDecoder.StringDecryptor("ScKit-e922e6be2879557263fdcf05d461c06eabdda46824de20d10eb681b90a174d6b", "ScKit-a309fafaf01e8a93"), localSessionTimeoutTask);
  }

  /**
   * Same blocking pattern with a 15000 ms limit, reading an Integer through IntTestTask.
   */
  public final Integer getIntTestValue()
  {
    AtomicReference localAtomicReference = new AtomicReference();
    AppExecutor localTaskScheduler = this.manager.getTaskRunner();
    IntTestTask localIntTestTask = new IntTestTask(this, localAtomicReference);
    return (Integer)localTaskScheduler.runAndAwait(localAtomicReference, 15000L, StringDecoder.StringDecryptor("ScKit-d4a1cecb632c6f4fdf3183110e1c8328e86a500611bca6bc811fbeb59da4fca4", "ScKit-a309fafaf01e8a93"), localIntTestTask);
  }

  /**
   * Same blocking pattern with a 15000 ms limit, reading a Double through DoubleTestTask.
   */
  public final Double getDoubleTestValue()
  {
    AtomicReference localAtomicReference = new AtomicReference();
    AppExecutor localTaskScheduler = this.manager.getTaskRunner();
    DoubleTestTask localDoubleTestTask = new DoubleTestTask(this, localAtomicReference);
    return (Double)localTaskScheduler.runAndAwait(localAtomicReference, 15000L, StringDecoder.StringDecryptor("ScKit-bd504fe29083858a2e0ed1e6f9f7081a6acca923f4950f3d1a5eb4c77ecb327f", "ScKit-a309fafaf01e8a93"), localDoubleTestTask);
  }

  /**
   * Checks start state on the caller thread, then posts the change; a null value is passed on to
   * the task unchanged.
   */
  public final void setDataCollectionEnabled(Boolean paramBoolean)
  {
    checkStarted();
    this.manager.getTaskRunner().post(new ConsentUpdateTask(this, paramBoolean));
  }

  /**
   * Converts a consent bundle and applies it, only when the consent flag is on. When
   * firstValidValue returns a value, it is logged along with a second message, but the settings
   * are applied either way.
   */
  public final void logEventWithConsent(Bundle paramBundle, int paramInt, long paramLong)
  {
    ConsentFlags.load();
    if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG))
    {
      checkStarted();
      String str1 = ConsentSettings.firstValidValue(paramBundle);
      if (str1 != null)
      {
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-ede71786ab44a4e1b68576a3e9fb166048f4eb67dc2af8b455f0df66e8849cb38648d588226186b393c6ce3a65daad32", "ScKit-a309fafaf01e8a93"), str1);
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-ea89d68231c4a2c8a2cb377fdc90bb243ace875c7c34023a3df5509fe5b17b5132ccc2d3e29268726523791096bdcea5", "ScKit-a309fafaf01e8a93"));
      }
      applyConsentSettings(ConsentSettings.fromBundle(paramBundle), paramInt, paramLong);
    }
  }

  /**
   * Merges a consent update into the current settings under consentLock. With the refresh flag on,
   * priority 20 is accepted even when both parts are null; otherwise an empty update is dropped.
   * Updates failing the priority check are logged and dropped. An accepted update gets the next
   * sequence number. A less permissive update clears screenName and posts ConsentFilteredTask
   * urgently; others post ConsentAppTask, urgently when the refresh flag is on and the priority is
   * 40 or 20.
   */
  public final void applyConsentSettings(ConsentSettings paramConsentSettings, int paramInt, long paramLong)
  {
    ConsentSettings localConsentSettings = paramConsentSettings;
    ConsentFlags.load();
    if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_FLAG))
    {
      checkStarted();
      // Priority 20 skips the empty-settings check below; the assignment leaves the value
      // unchanged.
      if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_REFRESH_FLAG)) && (paramInt == 20))
      {
        paramInt = 20;
      }
      else if ((paramConsentSettings.getPrimary() == null) && (paramConsentSettings.getSecondary() == null))
      {
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-7a8639a8853cce29676d403997bfd902be3c3a97f6a4b257c085f96c1714bbf4f15ad525b5b7b5ab90f38a30f7b17a46", "ScKit-5c30937ec9ee34e7"));
        return;
      }
      boolean bool1;
      boolean bool2;
      boolean bool3;
      synchronized (this.consentLock)
      {
        // Priority decides acceptance before any field changes, so the comparison and the
        // replacement happen under one lock hold.
        boolean bool4 = ConsentSettings.isAtMost(paramInt, this.consentPriority);
        bool3 = true;
        bool2 = false;
        if (bool4)
        {
          boolean bool5 = paramConsentSettings.isLessPermissiveThan(this.consentSettings);
          // True when this update newly allows the secondary part; passed on to the task as its
          // last argument.
          if ((paramConsentSettings.isSecondaryAllowed()) && (!this.consentSettings.isSecondaryAllowed()))
            bool2 = true;
          // Values missing in the update are filled from the current settings, so a partial update
          // keeps earlier choices.
          localConsentSettings = paramConsentSettings.withDefaults(this.consentSettings);
          this.consentSettings = localConsentSettings;
          this.consentPriority = paramInt;
          // After this, bool1 holds the secondary-widened result and bool2 holds less-permissive;
          // both are read after the lock is released.
          bool1 = bool2;
          bool2 = bool5;
        }
        else
        {
          // Rejected by priority: the shared settings and priority stay as they were.
          bool3 = false;
          bool1 = false;
        }
      }
      if (!bool3)
      {
        this.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-fdc5bdafa46ee5a66318100e206ea5846eb88e23861afd359ba9deceeed625fcca57245e6845fe069923fc697782408c0f5ceb8c70020a66a5c6949f3d29188b", "ScKit-5c30937ec9ee34e7"), localConsentSettings);
        return;
      }
      // Taken only for accepted updates, outside the lock, just before the task is built.
      long l = this.sequenceCounter.getAndIncrement();
      if (!bool2)
      {
        if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_REFRESH_FLAG))
        {
          if ((paramInt == 40) || (paramInt == 20))
          {
            this.manager.getTaskRunner().postUrgent(new ConsentAppTask(this, localConsentSettings, paramInt, l, bool1));
            return;
          }
        }
        this.manager.getTaskRunner().post(new ConsentAppTask(this, localConsentSettings, paramInt, l, bool1));
        return;
      }
      // Cleared before posting so nothing reads the old screen name while the narrower consent is
      // pending.
      this.screenName.set(null);
      this.manager.getTaskRunner().postUrgent(new ConsentFilteredTask(this, localConsentSettings, paramLong, paramInt, l, bool1));
    }
  }

  /**
   * Worker-side: works out whether uploads should run, either both consent parts allowed or the
   * upload manager already connected, and acts only when that differs from the manager's current
   * value. It then stores the new value in the manager and, unless it is enabling while a
   * persisted measurement value of false exists, calls setMeasurementEnabled without
   * re-persisting.
   */
  public final void updateCollectionEnabled(ConsentSettings paramConsentSettings)
  {
    checkThread();
    boolean bool;
    if (((paramConsentSettings.isSecondaryAllowed()) && (paramConsentSettings.isPrimaryAllowed())) || (this.manager.getUploadManager().isConnected()))
      bool = true;
    else
      bool = false;
    if (bool != this.manager.isUploadEnabled())
    {
      this.manager.setUploadEnabled(bool);
      ConfigStore localConfigStore = this.manager.getPreferences();
      ConsentFlags.load();
      MetadataConfig localFeatureConfig = localConfigStore.manager.getFeatureFlags();
      ConfigFlag<Boolean> localConfigFlag = ConfigKeys.CONSENT_FLAG;
      Boolean localBoolean = null;
      // The persisted value is read only when the consent flag is on and the key exists; a missing
      // key leaves localBoolean null.
      if (localFeatureConfig.getBoolean(null, localConfigFlag))
      {
        AppServices2 localManager = localConfigStore.manager;
        localConfigStore.checkThread();
        SharedPreferences localSharedPreferences = localConfigStore.getPrefs();
        String str = StringDecoder.StringDecryptor("ScKit-d501d1735edbc33206043be0ef3d399aa818f3b907ced280908d2df92cafa0ef", "ScKit-5c30937ec9ee34e7");
        if (localSharedPreferences.contains(str))
          localBoolean = localConfigStore.getPrefs().getBoolean(str, true);
      }
      // Example: enabling (true) with a stored false skips the call; disabling (false) calls it
      // whatever is stored.
      if ((!bool) || (localBoolean == null) || (localBoolean))
        setMeasurementEnabled(bool, false);
    }
  }

  public final void logEventDefault(String paramString1, String paramString2, Bundle paramBundle)
  {
    // Logs with the current time, applying default parameters and leaving event-name validation
    // off (see logEventFiltered).
    logEventFiltered(paramString1, paramString2, paramBundle, true, true, this.manager.getClock().currentTimeMillis());
  }

  /**
   * Worker-side logging with default parameters applied and name validation off. Sanitizing is on
   * when no interceptor is set or the name has the reserved prefix, and no origin id is passed for
   * error events.
   */
  public final void log(String paramString1, String paramString2, long paramLong, Bundle paramBundle)
  {
    checkThread();
    logEventInternal(paramString1, paramString2, paramLong, paramBundle, true, (this.eventInterceptor == null) || (HashUtils.startsWithPrefix(paramString2)), false, null);
  }

  /**
   * Worker-side event pipeline. Arguments: origin, name, time, bundle, whether to apply defaults
   * and allow interception, whether to sanitize, whether to validate the name, and an id passed
   * with error events. Steps: enabled check, name list, one-time class setup, origin property,
   * default parameters, name check, screen parameters, interceptor hand-off, trusted-package gate,
   * event name check, bundle filter, user id handling, session steps, nested bundle conversion,
   * and queuing with listener notification. Each rejection returns early after logging.
   */
  public final void logEventInternal(String paramString1, String paramString2, long paramLong, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, String paramString3)
  {
    String str1 = paramString2;
    String str2 = StringDecoder.StringDecryptor("ScKit-2ecd6437abb4ca2ae2acf89a6535be80c5f7ba8b21f7155d9d188e202976fbfb8372cd1ea76fce3b8120cb7e81cb8f31d6c0c6909ab12eb84f23f95dca4f84d4", "ScKit-3fc8de29defaa8af");
    Preconditions.checkNotEmpty(paramString1);
    Preconditions.checkNotNull(paramBundle);
    checkThread();
    checkStarted();
    // When the manager is disabled, the event is dropped with the verbose log at the end of the
    // method.
    if (this.manager.isEnabled())
    {
      List<String> localList = this.manager.getAppInfo().getBlockedEvents();
      // A null list lets every name through; a non-null list works as an allow list, so names not
      // in it are logged and dropped.
      if ((localList != null) && (!localList.contains(paramString2)))
      {
        this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-efd292b3f20f7375ba190868fb284b9f3a62510e93dca1d363ed5e49a01389eb10bf5e49c663f6434c2f1a36bda7aef6fc5e50e62454cc5eb4014031467171f2", "ScKit-9578b9226b9a7ccf"), paramString2, paramString1);
        return;
      }
      int i = 0;
      // On the first event, loads an optional class and calls its static initializer once.
      if (!this.appStarted)
      {
        // Marked before the attempt, so a missing class or a failing call is not retried on later
        // events.
        this.appStarted = true;
        try
        {
          // With the analytics flag off, the class is loaded through the context's class loader
          // with initialization; otherwise Class.forName uses this class's loader.
          Class localClass = !this.manager.isAnalyticsEnabled() ? Class.forName(str2, true, this.manager.getContext().getClassLoader()) : Class.forName(str2);
          try
          {
            Class[] arrayOfClass = { Context.class };
            // Looks up a static method taking a Context and calls it with a null receiver; any
            // exception from lookup or call is logged, not rethrown.
            localClass.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-c9f3499cdafc5150ab382d12885f61cb", "ScKit-9578b9226b9a7ccf"), arrayOfClass).invoke(null, this.manager.getContext());
          }
          catch (Exception localException)
          {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-a0401e6a845cd3aaab7710a4eb0baf551835bd3b22aca9b7931305aee94b741a864c2c2a6c3acf1f4ff7e64f48c178b30ac1fd34e3d59afbb29c001202294aa6", "ScKit-9578b9226b9a7ccf"), localException);
          }
        }
        catch (ClassNotFoundException localClassNotFoundException)
        {
          // A missing class is normal here and logged only at debug level.
          this.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-067aa7b37a7f848267965b1ef1d860a98886613c9dbe72ebefaa54fb7d2decfe0eec724b2f1308652e33524cbfef5838a746ac1515f9331cf3abd2271b6a7e57", "ScKit-9578b9226b9a7ccf"));
        }
      }
      if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.ORIGIN_PROPERTY_FLAG)) && (StringDecoder.StringDecryptor("ScKit-10d678686565f7b2b9b114b6a9aa68dd", "ScKit-ca2cdc7743170611").equals(paramString2)))
      {
        String str3 = StringDecoder.StringDecryptor("ScKit-0b3c46cc397e684f9584fc038b61133a", "ScKit-ca2cdc7743170611");
        // For the matching event name, the bundle value under a fixed key is also stored as a user
        // property with the current time.
        if (paramBundle.containsKey(str3))
        {
          this.manager.getAppServices();
          String str4 = paramBundle.getString(str3);
          long l1 = this.manager.getClock().currentTimeMillis();
          storeUserProperty(StringDecoder.StringDecryptor("ScKit-1e437b91ad1e861d3e4b47bd063762b1", "ScKit-ca2cdc7743170611"), StringDecoder.StringDecryptor("ScKit-077a58ec7a43d60ae80de7738ba60fd6", "ScKit-ca2cdc7743170611"), str4, l1);
        }
      }
      DefaultParamFlags.load();
      if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.DEFAULT_PARAMS_FLAG))
      {
        this.manager.getAppServices();
        // Merging depends on the feature flag, on the caller asking for defaults, and on
        // HashUtils.isNotExempt accepting the name.
        if ((paramBoolean1) && (HashUtils.isNotExempt(paramString2)))
          this.manager.getHelper().putAllIfAbsent(paramBundle, this.manager.getPreferences().defaultEventParameters.loadBundle());
      }
      if (paramBoolean3)
      {
        this.manager.getAppServices();
        if (!StringDecoder.StringDecryptor("ScKit-f1d93aceb33084f51616585f4cf7789d", "ScKit-80c1bf513995bcf7").equals(paramString2))
        {
          HashUtils localEventUtils1 = this.manager.getHelper();
          EventFlags.load();
          boolean bool1 = this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.EXTENDED_NAMES_FLAG);
          String str3 = StringDecoder.StringDecryptor("ScKit-21d8fb52f4fe301bd51cc500a9716b6f", "ScKit-80c1bf513995bcf7");
          boolean bool2 = localEventUtils1.isValidLetterName(str3, paramString2);
          // Error code starts at 13, the not-allowed result. Traced: bad letters give 2, good
          // letters but a name not allowed leave 13, allowed but longer than 40 gives 2, and only
          // a name passing all three gives 0.
          int j = 13;
          if (bool2)
          {
            // The extended-names flag adds the spare key table to the allowed names; without it
            // only the forward keys are used.
            if (bool1 ? localEventUtils1.isNameAllowed(str3, KeyTable.forwardKeys, KeyTable.spareKeys, paramString2) : localEventUtils1.isNameAllowed(str3, KeyTable.forwardKeys, null, paramString2))
            {
              localEventUtils1.manager.getFeatureFlags();
              if (localEventUtils1.isWithinLength(str3, 40, paramString2))
                j = 0;
              else
                j = 2;
            }
          }
          else
          {
            j = 2;
          }
          if (j != 0)
          {
            LevelLogger localLogChannel = this.manager.getLogger().getRemoteErrorLogger();
            String str4 = this.manager.getDatabase().redactKey(paramString2);
            localLogChannel.log(StringDecoder.StringDecryptor("ScKit-327d7dc185456e5d4fb3903dae706171b94bd89b14e5ea023e8a5a319c60cc3804d097bd37bf36a50e1da9f6f29340b8fb876fea0fd735cb409899390da6c4af", "ScKit-80c1bf513995bcf7"), str4);
            HashUtils localEventUtils2 = this.manager.getHelper();
            this.manager.getFeatureFlags();
            // For example, a 45-character name is sent truncated to 40 characters with error code
            // and length 45, and the event is dropped.
            String str5 = localEventUtils2.truncate(paramString2, 40, true);
            // i is still 0 here, so a null name reports length 0.
            int k = paramString2 != null ? paramString2.length() : i;
            this.manager.getHelper().sendErrorEvent(this.serviceRunner, null, j, StringDecoder.StringDecryptor("ScKit-9dcd01b6b8c3d7536b1e5f3677881eeb", "ScKit-be585b700a683401"), str5, k);
            return;
          }
        }
      }
      this.manager.getAppServices();
      ScreenInfo localScreenInfo1 = this.manager.getAttributionManager().getLastScreenOrDefault(false);
      String str6 = StringDecoder.StringDecryptor("ScKit-f684cbf6143e082e332bd992705098b9", "ScKit-be585b700a683401");
      // A screen is marked pending only when the caller did not put its own value under this key.
      if ((localScreenInfo1 != null) && (!paramBundle.containsKey(str6)))
        localScreenInfo1.pending = true;
      // Screen parameters are written with the overwrite flag set only when both defaults and
      // validation were requested.
      ScreenViewTracker.putScreenParams(localScreenInfo1, paramBundle, (paramBoolean1) && (paramBoolean3));
      boolean bool3 = StringDecoder.StringDecryptor("ScKit-dbf3d3e5732d28efa4c49b71c64a0265", "ScKit-be585b700a683401").equals(paramString1);
      boolean bool4 = HashUtils.startsWithPrefix(paramString2);
      // Reserved-prefix names are never intercepted. For a matching origin, the event skips the
      // interceptor and continues, while bool3 stays true and stops listener notification later.
      if ((paramBoolean1) && (this.eventInterceptor != null) && (!bool4))
      {
        if (!bool3)
        {
          LevelLogger localLogChannel = this.manager.getLogger().verbose();
          String str7 = this.manager.getDatabase().redactKey(paramString2);
          String str8 = this.manager.getDatabase().bundleToString(paramBundle);
          localLogChannel.log(StringDecoder.StringDecryptor("ScKit-7bfc26c5714bd1ebdc4580306c5b14dda97314709c2854f76d80c7fd9cc9085d0d18c71f4257794ed96694ad67b03428", "ScKit-8343cc9e7623f42c"), str7, str8);
          Preconditions.checkNotNull(this.eventInterceptor);
          // The interceptor receives the original bundle and time; the event is not queued here.
          this.eventInterceptor.onEvent(paramString1, paramString2, paramBundle, paramLong);
          return;
        }
        bool3 = true;
      }
      // Untrusted packages stop here silently: no validation errors, no queueing, no listener
      // calls.
      if (this.manager.isTrustedPackage())
      {
        HashUtils localEventUtils3 = this.manager.getHelper();
        EventFlags.load();
        // Non-zero is an error code. Unlike the earlier name check, this one runs for every event
        // reaching this point and reports with the caller's id.
        int m = localEventUtils3.checkEventName(paramString2, this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.EXTENDED_NAMES_FLAG));
        if (m != 0)
        {
          LevelLogger localLogChannel = this.manager.getLogger().getRemoteErrorLogger();
          String str7 = this.manager.getDatabase().redactKey(paramString2);
          localLogChannel.log(StringDecoder.StringDecryptor("ScKit-a2de646662bf18a4cc143151a91bb7cd3cff923fea2282ac359c588578ad48228306fed52a6d367f1ba021b607b7cdbd8c4becb7c831dd6fb95d90f14f14af07", "ScKit-8343cc9e7623f42c"), str7);
          HashUtils localEventUtils4 = this.manager.getHelper();
          this.manager.getFeatureFlags();
          String str8 = localEventUtils4.truncate(paramString2, 40, true);
          int n = paramString2 != null ? paramString2.length() : i;
          this.manager.getHelper().sendErrorEvent(this.serviceRunner, paramString3, m, StringDecoder.StringDecryptor("ScKit-c6710a01d3108f55d44c57c75ffcca8f", "ScKit-cdac9fd582411f97"), str8, n);
          return;
        }
        String[] arrayOfString = new String[4];
        String str9 = arrayOfString[0] = StringDecoder.StringDecryptor("ScKit-809e506f30a27cd430e5ef52ae9b0786", "ScKit-cdac9fd582411f97");
        String str10 = arrayOfString[1] = StringDecoder.StringDecryptor("ScKit-dc37afe5a9c2a1ecc092dbd80930d804", "ScKit-cdac9fd582411f97");
        arrayOfString[2] = str6;
        String str11 = arrayOfString[3] = StringDecoder.StringDecryptor("ScKit-76e2332ef61ae630d22cbb94b7fb4071", "ScKit-cdac9fd582411f97");
        List localList1 = CollectionUtils.listOf(arrayOfString);
        // Filters the bundle against the four listed keys; the filtered copy is used from here on
        // instead of paramBundle.
        Bundle localBundle1 = this.manager.getHelper().filterBundle(paramString3, paramString2, paramBundle, localList1, paramBoolean3);
        Preconditions.checkNotNull(localBundle1);
        if ((localBundle1.containsKey(str6)) && (localBundle1.containsKey(str11)))
        {
          localBundle1.getString(str10);
          localBundle1.getString(str6);
          Long.valueOf(localBundle1.getLong(str11)).longValue();
        }
        this.manager.getAppServices();
        ScreenInfo localScreenInfo2 = this.manager.getAttributionManager().getLastScreenOrDefault(false);
        String str12 = StringDecoder.StringDecryptor("ScKit-6926f8f6ef295b48943d1ca2ea65a581", "ScKit-9ee7973c668e3380");
        // Only for this one event name, and only when a last screen exists, the elapsed time since
        // the last one is added when positive.
        if ((localScreenInfo2 != null) && (str12.equals(paramString2)))
        {
          long l2 = this.manager.getRemoteConfig().sessionTask.getElapsedSinceLast();
          if (l2 > 0L)
            this.manager.getHelper().incrementCount(localBundle1, l2);
        }
        PropertyFlags.load();
        if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.USER_ID_FLAG))
        {
          boolean bool5 = StringDecoder.StringDecryptor("ScKit-a4618d6595f2796cbabfc97a3a902814", "ScKit-de28629a19dc19c9").equals(paramString1);
          String str13 = StringDecoder.StringDecryptor("ScKit-43cd394b7e9b367acd2e042fd93abbd9", "ScKit-de28629a19dc19c9");
          // For this event from any origin but the excluded one, the user id is normalized: blank
          // becomes null and other values are trimmed. If it equals the stored id the event is
          // dropped as a duplicate; otherwise the stored id is replaced.
          if ((!bool5) && (StringDecoder.StringDecryptor("ScKit-dbc40a7a54d42d2d4652f405823e8dfe", "ScKit-de28629a19dc19c9").equals(paramString2)))
          {
            HashUtils localComponent = this.manager.getHelper();
            String str14 = localBundle1.getString(str13);
            if (StringUtils.isBlank(str14))
              str14 = null;
            else if (str14 != null)
              str14 = str14.trim();
            boolean bool6 = HashUtils.stringsEqual(str14, localComponent.manager.getPreferences().storedIdentifier.get());
            AppServices2 localManager = localComponent.manager;
            if (bool6)
            {
              localManager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-b2ea0d0bd318a8b3c145e4a66c7670c2409f2a5ca4ef622e2865e274612259725535975816745037fba774423913b5c90d8c6a50b887f6f1d18868c367e4efe9", "ScKit-4e6b217ec1536585"));
              return;
            }
            localManager.getPreferences().storedIdentifier.set(str14);
          }
          else if (str12.equals(paramString2))
          {
            String str15 = this.manager.getHelper().manager.getPreferences().storedIdentifier.get();
            // The session event carries the stored id when one exists, so later events keep it
            // without the caller passing it.
            if (!TextUtils.isEmpty(str15))
              localBundle1.putString(str13, str15);
          }
        }
        List localList2 = new ArrayList<>();
        localList2.add(localBundle1);
        this.manager.getHelper().getSecureRandom().nextLong();
        // All three must hold: a session timestamp was ever set, this event's time counts as timed
        // out, and a session is pending. Then three user properties are cleared with null values.
        if ((this.manager.getPreferences().sessionTimestamp.get() > 0L) && (this.manager.getPreferences().isSessionTimedOut(paramLong)) && (this.manager.getPreferences().sessionPending.get()))
        {
          this.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-d7116b5a074fc2d548497afaff8cd980f3e2bb0041090a3f3a6b719752620c9ac4fc4ce30413a1d6179183ad5f8f1a4e7d3774698152ffc1a47ad728a4f9f87198336a9cf1cfa417c9e543fc76c846c0", "ScKit-63978b9a31e9d899"));
          long l3 = this.manager.getClock().currentTimeMillis();
          storeUserProperty(StringDecoder.StringDecryptor("ScKit-244d4c4cfc9814fa7a0902f55dabe974", "ScKit-63978b9a31e9d899"), StringDecoder.StringDecryptor("ScKit-b07031d8773b4dd89c1bd70edbcb43b5", "ScKit-63978b9a31e9d899"), null, l3);
          long l4 = this.manager.getClock().currentTimeMillis();
          storeUserProperty(StringDecoder.StringDecryptor("ScKit-ca4c2221aff6e777597629d00d47e3ad", "ScKit-271a1a27fa6a6ccc"), StringDecoder.StringDecryptor("ScKit-18853de3a1d06a17c6e2098425cd1513", "ScKit-271a1a27fa6a6ccc"), null, l4);
          long l5 = this.manager.getClock().currentTimeMillis();
          storeUserProperty(StringDecoder.StringDecryptor("ScKit-ca4c2221aff6e777597629d00d47e3ad", "ScKit-271a1a27fa6a6ccc"), StringDecoder.StringDecryptor("ScKit-5a7b2d21db7d721a873489371f290243", "ScKit-271a1a27fa6a6ccc"), null, l5);
        }
        // A value of exactly 1 under this key starts a session at the event's time; other values
        // or a missing key (read as 0) do not.
        if (localBundle1.getLong(StringDecoder.StringDecryptor("ScKit-bf8adacc52c4e082032f0dc89416ad25", "ScKit-3d58e5e2dc9750dd"), 0L) == 1L)
        {
          this.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-eda13287a7a52c67581846903736a2c71abffa84ddfffdd717690342031bb6b8d7f06d8b5c67bfe7b8a9d66690e4aa918600c070c6b997c98c1b162990a8d3f93edf14dcf1b0bd20fe74a0e4cace6afaf5361af4fed66acb7367f2379e86e804", "ScKit-3d58e5e2dc9750dd"));
          this.manager.getRemoteConfig().timeTask.onSessionStarted(paramLong, true);
        }
        // Converts nested bundle values into parcelable bundle arrays.
        List<String> localList3 = new ArrayList<>(localBundle1.keySet());
        // Sorted so keys are converted in a fixed order.
        Collections.sort(localList3);
        int i1 = localList3.size();
        for (int i2 = 0; i2 < i1; i2++)
        {
          String str16 = localList3.get(i2);
          if (str16 != null)
          {
            this.manager.getHelper();
            Object localObject = localBundle1.get(str16);
            Bundle[] arrayOfBundle;
            if (localObject instanceof Bundle)
            {
              // A single Bundle becomes a one-element array, so every nested value ends up as a
              // Bundle array.
              arrayOfBundle = new Bundle[] { (Bundle)localObject };
            }
            else if (localObject instanceof Parcelable[])
            {
              Parcelable[] arrayOfParcelable = (Parcelable[])localObject;
              arrayOfBundle = Arrays.copyOf(arrayOfParcelable, arrayOfParcelable.length, Bundle[].class);
            }
            else if (!(localObject instanceof ArrayList))
            {
              // Values that are not bundles, arrays or lists are left as they are.
              arrayOfBundle = null;
            }
            else
            {
              ArrayList localArrayList = (ArrayList)localObject;
              arrayOfBundle = (Bundle[])localArrayList.toArray(new Bundle[localArrayList.size()]);
            }
            if (arrayOfBundle != null)
              localBundle1.putParcelableArray(str16, arrayOfBundle);
          }
        }
        for (int i3 = 0; i3 < localList2.size(); i3++)
        {
          Bundle localBundle2 = (Bundle)localList2.get(i3);
          // The first bundle uses the event name; only later entries, if any, use the fixed
          // alternative name.
          String str17 = i3 != 0 ? StringDecoder.StringDecryptor("ScKit-a9cfc0db380143bddfc7bebaba4d0c33", "ScKit-9e6d4b7e4a672612") : str1;
          localBundle2.putString(str9, paramString1);
          // Sanitizing happens after the origin is added, so the sanitized bundle includes it.
          if (paramBoolean2)
            localBundle2 = this.manager.getHelper().sanitizeBundle(localBundle2);
          RuleEntry localRuleEntry = new RuleEntry(str17, new ParcelableBundle(localBundle2), paramString1, paramLong);
          this.manager.getUploadManager().queueEvent(localRuleEntry, paramString3);
          if (!bool3)
          {
            // Each listener receives its own Bundle copy, so one listener's changes do not reach
            // another or the queued event.
            for (OnEventListener localOnEventListener : this.eventListeners)
              localOnEventListener.onEvent(paramString1, paramString2, new Bundle(localBundle2), paramLong);
          }
        }
        this.manager.getAppServices();
        // After queuing the session event with a last screen present, the session task tries to
        // fire using the monotonic clock.
        if ((this.manager.getAttributionManager().getLastScreenOrDefault(false) != null) && (str12.equals(paramString2)))
        {
          SessionTracker localSessionTracker = this.manager.getRemoteConfig();
          long l6 = this.manager.getClock().elapsedRealtime();
          localSessionTracker.sessionTask.tryFireEvent(true, true, l6);
        }
      }
      return;
    }
    this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-c0c3a7a5b219046258485faf8665716f0b130580b2370252b64983dbfa7ff1a60831ca949dae0c694628525af0134dd4e3393dbcd5df4a44b781d549017d45a8", "ScKit-a8c349959d5bf376"));
  }

  /**
   * Public entry that fills defaults: a null origin becomes a fixed default and a null bundle
   * becomes an empty one. With the flag on, one fixed event name only updates the current screen
   * from the bundle and is not logged. Other events go to dispatchEvent, with defaults applied per
   * the second flag and name validation on only when the first flag is false.
   */
  public final void logEventFiltered(String paramString1, String paramString2, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2, long paramLong)
  {
    Bundle localBundle = paramBundle;
    String str = paramString1 == null ? StringDecoder.StringDecryptor("ScKit-9575f400972671215cd0254852b17923", "ScKit-84af3f5040296361") : paramString1;
    if (paramBundle == null)
      localBundle = new Bundle();
    if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.USER_PROPERTY_FLAG)) && (HashUtils.stringsEqual(paramString2, StringDecoder.StringDecryptor("ScKit-cd601deb8f8dcbc1e5a35151f7b85e87", "ScKit-84af3f5040296361"))))
    {
      this.manager.getAttributionManager().setCurrentScreenFromBundle(localBundle, paramLong);
      return;
    }
    // Sanitizing is on when defaults are off, when there is no interceptor, or when the name has
    // the reserved prefix. For logEventDefault (true, true) without an interceptor, the result is
    // defaults on, sanitize on and validation off.
    dispatchEvent(str, paramString2, paramLong, localBundle, paramBoolean2, (!paramBoolean2) || (this.eventInterceptor == null) || (HashUtils.startsWithPrefix(paramString2)), !paramBoolean1, null);
  }

  public final void dispatchEvent(String paramString1, String paramString2, long paramLong, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, String paramString3)
  {
    // Copies nested bundles so later changes by the caller do not reach the queued event.
    Bundle localBundle = new Bundle(paramBundle);
    // Only existing keys are updated inside the loop, never added or removed, so iterating the key
    // set stays valid.
    Iterator localIterator = localBundle.keySet().iterator();
    while (true)
    {
      if (!localIterator.hasNext())
      {
        // Posted once the loop has copied every key's nested values, so the worker gets the
        // finished copy.
        this.manager.getTaskRunner().post(new LogEventInternalTask(this, paramString1, paramString2, paramLong, localBundle, paramBoolean1, paramBoolean2, paramBoolean3, paramString3));
        break;
      }
      String str = (String)localIterator.next();
      Object localObject = localBundle.get(str);
      if ((localObject instanceof Bundle))
      {
        localBundle.putBundle(str, new Bundle((Bundle)localObject));
        continue;
      }
      if ((localObject instanceof Parcelable[]))
      {
        Parcelable[] arrayOfParcelable = (Parcelable[])localObject;
        // Array slots are replaced in place; the array object itself is not copied.
        for (int i = 0; i < arrayOfParcelable.length; i++)
          if ((arrayOfParcelable[i] instanceof Bundle))
            arrayOfParcelable[i] = new Bundle((Bundle)arrayOfParcelable[i]);
        continue;
      }
      if (!(localObject instanceof List))
        continue;
      List localList = (List)localObject;
      // List entries are replaced by index in the same list object, as with arrays.
      for (int j = 0; j < localList.size(); j++)
      {
        Object localObject2 = localList.get(j);
        if ((localObject2 instanceof Bundle))
          localList.set(j, new Bundle((Bundle)localObject2));
      }
    }
  }

  /**
   * The origin and flag arguments are not read: a fixed origin, full name validation and the
   * current time are used.
   */
  public final void setUserPropertyDefault(String paramString1, String paramString2, Object paramObject, boolean paramBoolean)
  {
    long l = this.manager.getClock().currentTimeMillis();
    setUserPropertyInternalChecked(StringDecoder.StringDecryptor("ScKit-f2f479e3b1a8ed732ce1e2555cb68505", "ScKit-aefb7c4c14d12d96"), paramString2, paramObject, true, l);
  }

  /**
   * Validates a user property name and value on the caller thread, then posts the write. With the
   * flag set, HashUtils checks the name. Otherwise: invalid letters or more than 24 characters
   * give 6, and a name outside the primary table gives 15. Errors raise an error event with the
   * name cut to 24 characters. A null value is posted as a removal; a non-null one is checked,
   * then coerced, and dropped quietly if coercion yields null.
   */
  public final void setUserPropertyInternalChecked(String paramString1, String paramString2, Object paramObject, boolean paramBoolean, long paramLong)
  {
    String str1 = paramString1;
    // A null origin falls back to a fixed default.
    if (paramString1 == null)
      str1 = StringDecoder.StringDecryptor("ScKit-746d8c765defa34c94b50232a0a1ad37", "ScKit-aefb7c4c14d12d96");
    int i;
    if (paramBoolean)
    {
      i = this.manager.getHelper().checkUserPropertyName(paramString2);
    }
    else
    {
      HashUtils localEventUtils1 = this.manager.getHelper();
      String str2 = StringDecoder.StringDecryptor("ScKit-8ec103237ed46e5dd455d3999e374a65", "ScKit-aefb7c4c14d12d96");
      if (localEventUtils1.isValidLetterName(str2, paramString2))
      {
        if (!localEventUtils1.isNameAllowed(str2, KeyTable3.primaryTokens, null, paramString2))
        {
          i = 15;
        }
        else
        {
          localEventUtils1.manager.getFeatureFlags();
          if (localEventUtils1.isWithinLength(str2, 24, paramString2))
            i = 0;
          else
            i = 6;
        }
      }
      else
      {
        i = 6;
      }
    }
    if (i != 0)
    {
      HashUtils localEventUtils2 = this.manager.getHelper();
      this.manager.getFeatureFlags();
      // For example, a 30-character name is sent as its first 24 characters with length 30.
      String str3 = localEventUtils2.truncate(paramString2, 24, true);
      int j = paramString2 != null ? paramString2.length() : 0;
      this.manager.getHelper().sendErrorEvent(this.serviceRunner, null, i, StringDecoder.StringDecryptor("ScKit-e3b7651e29fb4a73ced27372f3ad8182", "ScKit-aefb7c4c14d12d96"), str3, j);
      return;
    }
    if (paramObject != null)
    {
      int k = this.manager.getHelper().checkUserPropertyName(paramString2, paramObject);
      if (k != 0)
      {
        HashUtils localEventUtils3 = this.manager.getHelper();
        this.manager.getFeatureFlags();
        String str4 = localEventUtils3.truncate(paramString2, 24, true);
        // Only String or CharSequence values report their length; other types report 0.
        int m = (!(paramObject instanceof String)) && (!(paramObject instanceof CharSequence)) ? 0 : String.valueOf(paramObject).length();
        this.manager.getHelper().sendErrorEvent(this.serviceRunner, null, k, StringDecoder.StringDecryptor("ScKit-e3b7651e29fb4a73ced27372f3ad8182", "ScKit-aefb7c4c14d12d96"), str4, m);
        return;
      }
      Object localObject = this.manager.getHelper().coerceUserPropertyValue(paramString2, paramObject);
      // A null coerced value is dropped without an error event.
      if (localObject != null)
        queueUserProperty(str1, paramString2, paramLong, localObject);
      return;
    }
    // A null value is posted as-is so the worker records the property with no value.
    queueUserProperty(str1, paramString2, paramLong, null);
  }

  @Override
  public final boolean canStart()
  {
    // Answers false to the base class's start check unconditionally.
    return false;
  }

  public final void queueUserProperty(String paramString1, String paramString2, long paramLong, Object paramObject)
  {
    // Posts the write; the task gets the value before the time, unlike this method's own argument
    // order.
    this.manager.getTaskRunner().post(new QueueUserPropertyTask(this, paramString1, paramString2, paramObject, paramLong));
  }

  /**
   * Worker-side property write. One special property name is remapped. A non-empty string is
   * lower-cased with Locale.ENGLISH and becomes 1 or 0, and the synced setting is updated; null
   * sets the setting to a third string. Both cases store under a fixed name. Other values and
   * names pass through unchanged. Nothing is queued when the manager is disabled or the package is
   * not trusted.
   */
  public final void storeUserProperty(String paramString1, String paramString2, Object paramObject, long paramLong)
  {
    String str1 = paramString2;
    Object localObject = paramObject;
    Preconditions.checkNotEmpty(paramString1);
    Preconditions.checkNotEmpty(paramString2);
    checkThread();
    checkStarted();
    boolean bool = StringDecoder.StringDecryptor("ScKit-6768c66f34085ffd48d40421deafc00b5b32bf979b7acfb979de0474f675792a", "ScKit-320be22e9a797c8e").equals(paramString2);
    String str2 = StringDecoder.StringDecryptor("ScKit-5c563a38f9eca052d27c1045b44089f9", "ScKit-320be22e9a797c8e");
    if (bool)
    {
      String str3;
      String str4;
      StringSetting localStringSetting;
      if ((paramObject instanceof String) && (!TextUtils.isEmpty(str3 = (String)paramObject)))
      {
        // Locale.ENGLISH keeps the lower-casing the same on every device locale.
        String str5 = str3.toLowerCase(Locale.ENGLISH);
        str4 = StringDecoder.StringDecryptor("ScKit-50c4c2d46d2b30f1ddeb3d72087195d7", "ScKit-320be22e9a797c8e");
        Long localLong = str4.equals(str5) ? 1L : 0L;
        localObject = localLong;
        localStringSetting = this.manager.getPreferences().syncedPropertyValue;
        if (localLong.longValue() == 1L)
          str4 = StringDecoder.StringDecryptor("ScKit-95d9c342bc0d65888c436c87f90506cc", "ScKit-320be22e9a797c8e");
        // initializeMeasurement reads this setting back and rewrites the property from it.
        localStringSetting.set(str4);
      }
      else if (paramObject != null)
      {
        // A non-string value under the special name keeps the caller's name and value, and the
        // setting is untouched.
        str2 = str1;
      }
      else
      {
        localStringSetting = this.manager.getPreferences().syncedPropertyValue;
        str4 = StringDecoder.StringDecryptor("ScKit-47603ceaac84a95e292fcf58aef86d88", "ScKit-320be22e9a797c8e");
        localStringSetting.set(str4);
      }
    }
    else
    {
      str2 = str1;
    }
    // Checked after the setting update, so a disabled manager still records the synced setting.
    if (!this.manager.isEnabled())
    {
      this.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-a87cd7389bf5c7dedfdc2fbce2d05eef83690406702eaf8c3d97f9d6eac24a1d446992ccc73fdd263e045d523b7b31f41172d6464d32779007c10dab15e7ee9d", "ScKit-320be22e9a797c8e"));
      return;
    }
    if (!this.manager.isTrustedPackage())
      return;
    // The name may be the remapped one; the value may be the mapped Long.
    UserAttributeParcel localUserAttributeParcel = new UserAttributeParcel(str2, paramLong, localObject, paramString1);
    this.manager.getUploadManager().queueUserProperty(localUserAttributeParcel);
  }

  public final String getScreenName()
  {
    return this.screenName.get();
  }

  public final void setScreenName(String screenName)
  {
    this.screenName.set(screenName);
  }

  public final void resetAnalyticsData(long paramLong)
  {
    // Cleared on the caller thread before the reset task runs, so reads right after this call
    // already see null.
    this.screenName.set(null);
    this.manager.getTaskRunner().post(new SessionResetTask(this, paramLong));
  }

  /**
   * Worker-side reset. It clears the session task, stores the given time as the first-start time
   * and clears the stored identifier. It also resets the session timestamp when the flag is on,
   * clears the pending value, count and default parameters, and optionally clears upload data. The
   * enabled state is read before these writes, and uploadEnabled ends as its opposite.
   */
  public final void resetInternal(long paramLong, boolean paramBoolean)
  {
    checkThread();
    checkStarted();
    this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-45d5d86a76614468f1e3f018c8b9bd48dff8ccf6eb838291faa9c77495a8a15f", "ScKit-e37e1e2fa81fe467"));
    SessionTracker localSessionTracker = this.manager.getRemoteConfig();
    localSessionTracker.checkThread();
    SessionController localSessionController = localSessionTracker.timeTask;
    localSessionTracker.sessionTask.clear();
    boolean bool = this.manager.isEnabled();
    ConfigStore localConfigStore = this.manager.getPreferences();
    localConfigStore.firstStartTime.set(paramLong);
    // Cleared only when an identifier is present, so an empty one is left as it is.
    if (!TextUtils.isEmpty(localConfigStore.manager.getPreferences().storedIdentifier.get()))
      localConfigStore.storedIdentifier.set(null);
    SessionFlags.load();
    if (localConfigStore.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_RESET_FLAG))
      localConfigStore.sessionTimestamp.set(0L);
    if (!localConfigStore.manager.getFeatureFlags().isFeatureEnabled())
      localConfigStore.setTracking(!bool);
    localConfigStore.pendingValue.set(null);
    localConfigStore.pendingCount.set(0L);
    localConfigStore.defaultEventParameters.saveBundle(null);
    if (paramBoolean)
      this.manager.getUploadManager().resetData();
    SessionFlags.load();
    if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_RESET_FLAG))
      this.manager.getRemoteConfig().timeTask.onForeground();
    // Set last, from the value read at the start, so the writes above do not affect it.
    this.uploadEnabled = !bool;
  }

  /**
   * Worker-side, only for trusted packages. It may post SessionControlTask when a flag and a
   * metadata boolean are both true, then clears upload data and turns uploadEnabled off. It then
   * compares the OS release with the one stored earlier: a new non-empty release is stored, and an
   * event carrying the old release is logged when a different one was stored before.
   */
  public final void checkUploadState()
  {
    checkThread();
    checkStarted();
    if (this.manager.isTrustedPackage())
    {
      if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.SESSION_CONTROL_FLAG))
      {
        MetadataConfig localFeatureConfig = this.manager.getFeatureFlags();
        localFeatureConfig.manager.getAppServices();
        Boolean localBoolean = localFeatureConfig.getMetadataBoolean(StringDecoder.StringDecryptor("ScKit-284f2b389f7bddac752abc03c002d4a4e48e38f859264686eeff32747e42a5258c0bd335cf8fe0d61ea315404b7e1d60", "ScKit-e37e1e2fa81fe467"));
        // A missing metadata value (null) counts as false.
        if ((localBoolean != null) && (localBoolean))
        {
          this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-461db47ea250bc5ff617075e67e6ae81a6ef86c383f731aef85294cd6f53b1b68b26e9346115cce2f09b041fd43707ba", "ScKit-e37e1e2fa81fe467"));
          this.manager.getTaskRunner().post(new SessionControlTask(this));
        }
      }
      this.manager.getUploadManager().resetData();
      // From here on, initializeMeasurement takes its disconnect branch until resetInternal sets
      // the field again.
      this.uploadEnabled = false;
      ConfigStore localConfigStore = this.manager.getPreferences();
      localConfigStore.checkThread();
      SharedPreferences localSharedPreferences = localConfigStore.getPrefs();
      String str1 = StringDecoder.StringDecryptor("ScKit-29c52765568778bcfcd7bd07f003aa0ec9aad317f01df795ee0b3ee989bb766e", "ScKit-e37e1e2fa81fe467");
      String str2 = localSharedPreferences.getString(str1, null);
      localConfigStore.manager.getEventHandler().resetAccountCache();
      String str3 = Build.VERSION.RELEASE;
      // Example: stored release A and current B stores B; on first run nothing is stored yet, so B
      // is stored and no event is logged.
      if ((!TextUtils.isEmpty(str3)) && (!str3.equals(str2)))
      {
        SharedPreferences.Editor localEditor = localConfigStore.getPrefs().edit();
        localEditor.putString(str1, str3);
        localEditor.apply();
      }
      // The event is logged only when an earlier release exists and differs from the current one;
      // it carries the earlier one.
      if (!TextUtils.isEmpty(str2))
      {
        this.manager.getEventHandler().resetAccountCache();
        if (!str2.equals(Build.VERSION.RELEASE))
        {
          Bundle localBundle = new Bundle();
          localBundle.putString(StringDecoder.StringDecryptor("ScKit-515e247c12ba28ca46e6ace5fe0a7a8f", "ScKit-e37e1e2fa81fe467"), str2);
          logEventDefault(StringDecoder.StringDecryptor("ScKit-366ddc82a4d89533f5ea0be4029512ca", "ScKit-e37e1e2fa81fe467"), StringDecoder.StringDecryptor("ScKit-cfcd5df9c8629a9dff930dc6e98bbdec", "ScKit-e37e1e2fa81fe467"), localBundle);
        }
      }
    }
  }

  public final void setEventInterceptor(EventListener interceptor)
  {
    // Worker-side. Setting the same interceptor again or setting null is allowed, and null clears
    // it. Replacing one non-null interceptor with a different one fails the state check.
    checkThread();
    checkStarted();
    if (interceptor != null)
    {
      EventListener localEventListener = this.eventInterceptor;
      if (interceptor != localEventListener)
        Preconditions.checkStateWithMessage(localEventListener == null, StringDecoder.StringDecryptor("ScKit-bd6495707dc4dc922f1f2f084915ec2860ab297d2a0be51ae397af78dd503929", "ScKit-e37e1e2fa81fe467"));
    }
    this.eventInterceptor = interceptor;
  }

  public final void registerEventListener(OnEventListener listener)
  {
    // Duplicate registrations are rejected by the set and logged as errors; a null listener fails
    // the precondition.
    checkStarted();
    Preconditions.checkNotNull(listener);
    if (!this.eventListeners.add(listener))
      this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-0e0dc0a5e92fac268819fd2cfc1ed84d0a7a42cfe632479e5c2f4ebc3faf2cb3de0f78228a5f819fb6dd656759061dc9", "ScKit-68f1c9ab28201dd2"));
  }

  public final void unregisterEventListener(OnEventListener listener)
  {
    // Removing a listener that is not registered is logged as an error; a null listener fails the
    // precondition.
    checkStarted();
    Preconditions.checkNotNull(listener);
    if (!this.eventListeners.remove(listener))
      this.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-0e0dc0a5e92fac268819fd2cfc1ed84dfc38806c0f9fae0a73f207662fd571acf93b617cef47c16689aff476a594a70b", "ScKit-68f1c9ab28201dd2"));
  }

  public final int getMaxUserPropertyLength(String paramString)
  {
    // Requires a non-empty name, then returns 25 for any name.
    Preconditions.checkNotEmpty(paramString);
    this.manager.getFeatureFlags();
    return 25;
  }

  public final void logEventNow(Bundle paramBundle)
  {
    // Passes the bundle to setUserPropertyInternal stamped with the current clock time.
    setUserPropertyInternal(paramBundle, this.manager.getClock().currentTimeMillis());
  }
}

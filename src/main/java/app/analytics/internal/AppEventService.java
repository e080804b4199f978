/*
 * Implements the remote-call entry points of a measurement service and routes most of them through
 * a caller check before any task runs. Calls that carry an EventRequest go through
 * validateRequest, which checks the app id against the caller and then has storage validate the
 * request's id fields. Calls that pass only a package name go through checkCallerPackage with the
 * flag set, which lets a verified caller through. Calls that change data hand a task to
 * runOnMeasurementThread. Queries submit a task to the scheduler and block on its Future. The
 * callingPackage and uidVerified fields cache the results of the first caller checks for the life
 * of the instance.
 */
package app.analytics.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import app.availability.PackageVerifier;
import app.availability.ServiceAvailability;
import app.device.checks.PackageUtils;
import app.auth.common.Preconditions;
import app.config.flags.ConfigGate;
import app.config.UserProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.strings.StringDecoder;

public final class AppEventService extends RemoteCallStub {
    public final MeasurementService app;
    /**
     * Package name accepted for this binder caller. checkCallerPackage sets it once, after the
     * platform confirms the calling uid may act for that package, and every later package-name
     * check must equal it exactly.
     */
    public String callingPackage;
    /**
     * Lazily computed result of the trusted-caller test in checkCallerPackage. It stays null until
     * the first check made with the flag set, then is reused for every later check, so it reflects
     * the uid seen on that first check.
     */
    public Boolean uidVerified;

    /**
     * callingPackage always starts null here, so the first successful checkCallerPackage call is
     * what binds it.
     */
    public AppEventService(MeasurementService appAnalytics, String callingPackage) {
        Preconditions.checkNotNull(appAnalytics);
        this.app = appAnalytics;
        this.callingPackage = null;
    }

    /**
     * Static accessor for the measurement service held by an instance.
     */
    public static MeasurementService getApp(AppEventService appEventService) {
        return appEventService.app;
    }

    @Override
    public final void clear(EventRequest request) {
        UserProperty.ensureLoaded();
        // Does nothing unless the session-check config flag is on. When it is, the request needs a
        // non-empty app id and a non-null consent string, and the reset task then runs inline on
        // the priority thread or is handed to postUrgent rather than the plain post used
        // elsewhere.
        if (this.app.getConfig().getBoolean(null, ConfigKeys.SESSION_CHECK_FLAG)) {
            Preconditions.checkNotEmpty(request.appId);
            Preconditions.checkNotNull(request.consentString);
            Runnable runnable = new ResetDataTask(this, request);
            Preconditions.checkNotNull(runnable);
            if (this.app.getScheduler().isOnPriorityThread()) {
                runnable.run();
                return;
            }
            this.app.getScheduler().postUrgent(runnable);
        }
    }

    /**
     * Serializes the default parameter bundle into an entry proto, wrapped in an EventRecord2 with
     * both timestamps zero. It then inserts the app id and those bytes as one row. Conflict
     * algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a unique key is
     * replaced rather than rejected. A -1 result or an SQLiteException is only logged and never
     * rethrown, so the caller gets no failure signal.
     */
    public final void persistBundle(EventRequest request, Bundle default_params) {
        AppInfoStore databaseHelper = this.app.getDatabase();
        String str = request.appId;
        databaseHelper.checkThread();
        databaseHelper.checkInitialized();
        byte[] toByteArray = databaseHelper.service.getUtils().toEntryProto(new EventRecord2(databaseHelper.manager, "", str, StringDecoder.StringDecryptor("ScKit-842e26392308196cc35ced7e9afc32fa", "ScKit-7948cfbe32b30029"), 0L, 0L, default_params)).toByteArray();
        // Logs the app id passed through Digest.wrap together with the serialized size in bytes.
        databaseHelper.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-a3459aa71d51d11b66b194863b3662d57c76c0f09b1ca8cee1088e90c6ded6706e46f47392bd639e1054603f21f65a67e62a0438c9477684b23933e32e26edae", "ScKit-7948cfbe32b30029"), Digest.wrap(str), Integer.valueOf(toByteArray.length));
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.StringDecryptor("ScKit-f5b6eb4264310da9591e72b4a58c4602", "ScKit-7948cfbe32b30029"), str);
        contentValues.put(StringDecoder.StringDecryptor("ScKit-771f007601a56a5cf114a38e65e2fd2e", "ScKit-7948cfbe32b30029"), toByteArray);
        try {
            if (databaseHelper.getSqliteDatabase().insertWithOnConflict(StringDecoder.StringDecryptor("ScKit-25dbccca0bab8ce075e3e97f4ea878acbde18e17e9cf7259f7b8439c95e01ba7", "ScKit-7948cfbe32b30029"), null, contentValues, 5) == -1L) {
                databaseHelper.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-1727ebd2f22786aca745f883c05f10b3c98ebb356115135f436c65f7460646c3b54af617fc9e54c91c1d9e3b3932ac3b53e48ad378f8338c248ce79de5488a6d", "ScKit-7948cfbe32b30029"), Digest.wrap(str));
            }
        } catch (SQLiteException e) {
            databaseHelper.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-9b47b6269e202327dbc33db51e3f339fdf2ebad7853d4426612efdabfe44ba09b6e7f62a803cfe9af9b5793fe0dbc39d", "ScKit-7948cfbe32b30029"), Digest.wrap(str), e);
        }
    }

    /**
     * Checks the request's app id with checkCallerPackage using false, so the trusted-caller
     * shortcut never applies on this path. It then passes the request's three app id fields to
     * storage for origin validation. Any SecurityException from either step propagates to the
     * remote caller.
     */
    public final void validateRequest(EventRequest request, boolean z) {
        Preconditions.checkNotNull(request);
        checkCallerPackage(request.appId, false);
        this.app.getStorage().validateOrigin(request.gmpAppId, request.gaAppId, request.resourceAppId);
    }

    /**
     * Rejects an empty name with a logged SecurityException. When z is true, a caller that passes
     * the trusted test returns at once. Otherwise, the first package the platform allows for the
     * calling uid becomes callingPackage, and a name that differs from it throws. Every
     * SecurityException raised in the try block is logged with the wrapped name and then rethrown.
     */
    public final void checkCallerPackage(String packageName, boolean z) {
        if (TextUtils.isEmpty(packageName)) {
            String StringDecryptor = StringDecoder.StringDecryptor("ScKit-25765437193a2c26d3aba431072fb071daa0eaaf3b437beabea95a9519e19a8f8796acdfd3640ae27bed26428c97fee0", "ScKit-a908038726297b57");
            this.app.getLogger().getErrorLogger().log(StringDecryptor);
            throw new SecurityException(StringDecryptor);
        }
        try {
            if (z) {
                // Computed only once. The value is true if the bound package equals a fixed name,
                // if the calling uid belongs to a verified package, or if the verifier trusts the
                // uid. The || chain stops at the first test that is true.
                if (this.uidVerified == null) {
                    this.uidVerified = Boolean.valueOf(StringDecoder.StringDecryptor("ScKit-b0984b8c600f8bdeacaf02e3cebdf2fe03e24fbe0293ca93671f78f575ed9ae6", "ScKit-a908038726297b57").equals(this.callingPackage) || PackageUtils.isPackageVerified(this.app.getContext(), Binder.getCallingUid()) || PackageVerifier.getInstance(this.app.getContext()).isUidTrusted(Binder.getCallingUid()));
                }
                if (this.uidVerified.booleanValue()) {
                    return;
                }
            }
            // Binding happens only while callingPackage is null, so it is never rebound. For
            // example, after binding "a", a call with "b" fails the equality check below even if
            // the uid may act for "b".
            if (this.callingPackage == null && ServiceAvailability.isPackageOpAllowed(this.app.getContext(), Binder.getCallingUid(), packageName)) {
                this.callingPackage = packageName;
            }
            // Also throws when no package was ever bound, because equals against null is false.
            if (!packageName.equals(this.callingPackage)) {
                String StringDecryptor2 = StringDecoder.StringDecryptor("ScKit-85ad0b8fdc68b69fcc4b36ca2102e96b9c35070d685656e3ce545d722e40fb034015439177c169dd9c8a52ca45870b75", "ScKit-a908038726297b57");
                throw new SecurityException(String.format(StringDecryptor2, new Object[]{packageName}));
            }
        } catch (SecurityException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-25765437193a2c26d3aba431072fb0718168bbce1a568fa69e072170d56047eef2783ae02edbc16c5f611483576385cb0afc48cf697fdbfe4c5fe1d41bbd74e2", "ScKit-a908038726297b57"), Digest.wrap(packageName));
            throw e;
        }
    }

    /**
     * Runs the task synchronously when already on the scheduler's priority thread. Otherwise it
     * posts the task and returns without waiting for it to run.
     */
    public final void runOnMeasurementThread(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        if (this.app.getScheduler().isOnPriorityThread()) {
            runnable.run();
        } else {
            this.app.getScheduler().post(runnable);
        }
    }

    @Override
    public final void queueEntry(UserAttributeParcel userAttributeParcel, EventRequest request) {
        Preconditions.checkNotNull(userAttributeParcel);
        validateRequest(request, false);
        runOnMeasurementThread(new SetConditionalPropertyTask(this, userAttributeParcel, request));
    }

    @Override
    public final List<EventRecord> getBundles(String origin, String name, EventRequest request) {
        validateRequest(request, false);
        Future submit = this.app.getScheduler().submit(new GetConditionalPropertiesTask(this, request, origin, name));
        try {
            return (List) submit.get();
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-024f357dc27cc4d2ffc3ca74b7f0654f90c4204bf8bfd513348bd4d4a2b03bdf13e8e3e45d781c78c0c33c3580befdfc", "ScKit-f35cbb0472860050"), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final void sendBundle(EventRecord eventRecord, EventRequest request) {
        Preconditions.checkNotNull(eventRecord);
        Preconditions.checkNotNull(eventRecord.params);
        validateRequest(request, false);
        eventRecord = new EventRecord(eventRecord);
        eventRecord.origin = request.appId;
        runOnMeasurementThread(new CreateConditionalPropertyTask(this, eventRecord, request));
    }

    @Override
    public final void dispatch(EventRequest request) {
        validateRequest(request, false);
        runOnMeasurementThread(new InitializeAppTask(this, request));
    }

    /**
     * Returns the entry unchanged unless its key equals one fixed name and its bundle is non-null
     * and non-empty. If the bundle's string under one fixed key matches either of two fixed
     * values, a warning is logged. A new RuleEntry is then returned under a different key, keeping
     * the same value, label and time.
     */
    public final RuleEntry replaceEventParams(RuleEntry ruleEntry, EventRequest eventRequest) {
        String str = ruleEntry.key;
        String StringDecryptor = StringDecoder.StringDecryptor("ScKit-563880a570264e9630a4eea4f1bc4991", "ScKit-7f3e3a826cc3a107");
        if (StringDecryptor.equals(str)) {
            ParcelableBundle parcelableBundle = ruleEntry.value;
            if (parcelableBundle == null || parcelableBundle.size() == 0) {
                return ruleEntry;
            }
            String string = ruleEntry.value.getString(StringDecoder.StringDecryptor("ScKit-b12fb8825276713f4876043e4403825d", "ScKit-7f3e3a826cc3a107"));
            StringDecryptor = StringDecoder.StringDecryptor("ScKit-428abb1d9f92bf1c71fd8e2fc9b95e4386a4c381788406721214b6042198f6e0", "ScKit-5d7a150513438901");
            if (StringDecryptor.equals(string) || StringDecoder.StringDecryptor("ScKit-edfdfb220e2a5e991ae1b647f30a312e", "ScKit-5d7a150513438901").equals(string)) {
                this.app.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-c1ea428bb9abba428ad52fe5200bfc0f763047519e5b9eeb906300ab2f896b54", "ScKit-5d7a150513438901"), ruleEntry.toString());
                return new RuleEntry(StringDecoder.StringDecryptor("ScKit-e0837de2c0c732fdc2cd8ad6727370f7", "ScKit-5d7a150513438901"), ruleEntry.value, ruleEntry.label, ruleEntry.timeMillis);
            }
        }
        return ruleEntry;
    }

    @Override
    public final void register(RuleEntry ruleEntry, EventRequest request) {
        Preconditions.checkNotNull(ruleEntry);
        validateRequest(request, false);
        runOnMeasurementThread(new LogAppEventTask(this, ruleEntry, request));
    }

    @Override
    public final byte[] getBytes(RuleEntry event, String packageName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotNull(event);
        checkCallerPackage(packageName, true);
        this.app.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-44c3e021f32e0b561ee2a4b9f37d6fd2b11239069117e0c371cbcb5a2e0df1dc", "ScKit-7f3e3a826cc3a107"), this.app.getStats().redactKey(event.key));
        // Despite its name, this holds milliseconds: nanoTime divided by one million. For example,
        // 5,000,000,000 ns gives 5000.
        long currentTimeMicros = this.app.getClock().nanoTime() / 1000000L;
        Future submitBytes = this.app.getScheduler().submit(new SerializeEventTask(this, event, packageName));
        try {
            byte[] bArr = (byte[]) submitBytes.get();
            if (bArr == null) {
                this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-d9f21fedfd18be303321c24817338812ed125979e76b772152fe7be39ff0ba6470e437d14d0be70caca70df445843879", "ScKit-7f3e3a826cc3a107"), Digest.wrap(packageName));
                bArr = new byte[0];
            }
            long endTime = this.app.getClock().nanoTime();
            // The elapsed value is end milliseconds minus start milliseconds. For example, a start
            // of 5000 and end nanos of 5,042,000,000 give 42.
            this.app.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-98aa57afbbfbde9608b51cff668bb202e6e43a51341b351c0d9b5df6d9d886eff93673d8cffae270f2b94dfa807c4645", "ScKit-7f3e3a826cc3a107"), this.app.getStats().redactKey(event.key), Integer.valueOf(bArr.length), Long.valueOf((endTime / 1000000L) - currentTimeMicros));
            return bArr;
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-fa973ca019d7272211eb1a16289b9135087d23ad20c827c9c46ab093b36447cf08bc99c8c1eb41160e78bc2219713e30", "ScKit-7f3e3a826cc3a107"), Digest.wrap(packageName), this.app.getStats().redactKey(event.key), e);
            return null;
        }
    }

    @Override
    public final void removeBundle(EventRecord eventRecord) {
        Preconditions.checkNotNull(eventRecord);
        Preconditions.checkNotNull(eventRecord.params);
        checkCallerPackage(eventRecord.origin, true);
        runOnMeasurementThread(new RegisterConditionalPropertyTask(this, new EventRecord(eventRecord)));
    }

    @Override
    public final void logEvent(long timestamp, String packageName, String nameSpace, String name) {
        runOnMeasurementThread(new RecordEventTask(this, nameSpace, name, packageName, timestamp));
    }

    @Override
    public final void putBundle(Bundle bundle, EventRequest request) {
        ConfigGate.checkEnabled();
        if (this.app.getConfig().getBoolean(null, ConfigKeys.EVENT_PARAMS_FLAG)) {
            validateRequest(request, false);
            runOnMeasurementThread(new ServiceCallRunnable(this, request, bundle));
        }
    }

    @Override
    public final void flush(EventRequest request) {
        checkCallerPackage(request.appId, false);
        runOnMeasurementThread(new ClearAppDataTask(this, request));
    }

    @Override
    public final String getAppInstanceId(EventRequest request) {
        validateRequest(request, false);
        return this.app.fetchAppInstanceId(request);
    }

    @Override
    public final List<UserAttributeParcel> getPending(EventRequest request, boolean includePrivate) {
        validateRequest(request, false);
        Future submit = this.app.getScheduler().submit(new GetUserPropertiesForAppTask(this, request));
        try {
            List<CacheEntry> list = (List) submit.get();
            List<UserAttributeParcel> arrayList = new ArrayList(list.size());
            for (CacheEntry cacheEntry : list) {
                if (includePrivate || !HashUtils.startsWithPrefix(cacheEntry.name)) {
                    arrayList.add(new UserAttributeParcel(cacheEntry));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-01e2513bd32f3f839f3c2c9d2bfd15dcc889a4f026a3513239bd3a1596ae4ba6b3d1445c5facdb11c165f6c43f514e44", "ScKit-a908038726297b57"), Digest.wrap(request.appId), e);
            return null;
        }
    }

    @Override
    public final void removeEntry(RuleEntry ruleEntry, String packageName, String extra) {
        Preconditions.checkNotNull(ruleEntry);
        Preconditions.checkNotEmpty(packageName);
        checkCallerPackage(packageName, true);
        runOnMeasurementThread(new LogEventTask(this, ruleEntry, packageName));
    }

    @Override
    public final void unregister(EventRequest request) {
        // Validates the request, then queues the app-instance-id reset task.
        validateRequest(request, false);
        runOnMeasurementThread(new ResetAppInstanceIdTask(this, request));
    }

    @Override
    public final List<UserAttributeParcel> searchEntries(String requestPackageName, String origin, boolean includePrivate, EventRequest request) {
        validateRequest(request, false);
        Future submit = this.app.getScheduler().submit(new GetFilteredUserPropertiesTask(this, request, requestPackageName, origin));
        try {
            List<CacheEntry> list = (List) submit.get();
            List<UserAttributeParcel> arrayList = new ArrayList(list.size());
            for (CacheEntry cacheEntry : list) {
                if (includePrivate || !HashUtils.startsWithPrefix(cacheEntry.name)) {
                    arrayList.add(new UserAttributeParcel(cacheEntry));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-90d79cc3cca34c5c2c8661a39023d5832faf1e536c35fc8c6c61feea90b2c65c1eab76d69056ec9033674e1a4796b117", "ScKit-a908038726297b57"), Digest.wrap(request.appId), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List<EventRecord> getBundlesByName(String packageName, String origin, String name) {
        checkCallerPackage(packageName, true);
        Future submit = this.app.getScheduler().submit(new GetConditionalPropertiesByOriginTask(this, packageName, origin, name));
        try {
            return (List) submit.get();
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-41e4fae05c24339378a630791e45f4cb1cb6a3d0bfd20f037ab507c3d247e4ad38aac894d13d951fc7cafcda81156f6a", "ScKit-7f3e3a826cc3a107"), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List<UserAttributeParcel> getEntries(String appId, String namespace, String name, boolean includePrivate) {
        checkCallerPackage(appId, true);
        Future submit = this.app.getScheduler().submit(new GetUserPropertiesTask(this, appId, namespace, name));
        try {
            List<CacheEntry> list = (List) submit.get();
            List<UserAttributeParcel> arrayList = new ArrayList(list.size());
            for (CacheEntry cacheEntry : list) {
                if (includePrivate || !HashUtils.startsWithPrefix(cacheEntry.name)) {
                    arrayList.add(new UserAttributeParcel(cacheEntry));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.app.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-3b40b3aaec229c517bc8e3b1a62fe4c1d179066f1a3b0461de093e9f664d2bbdb62cc67802d241cb831698a7445f3655", "ScKit-7948cfbe32b30029"), Digest.wrap(appId), e);
            return Collections.emptyList();
        }
    }
}

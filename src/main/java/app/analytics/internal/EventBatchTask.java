/*
 * Turns a Bundle of fields into one user-attribute EventRecord and hands it to the upload
 * manager's queue. run checks the bundle's name, origin and value entries, and stops with a
 * warning when the inner manager is not enabled. It then builds a UserAttributeParcel and three
 * RuleEntry objects through the helper's createEventRecord, and combines them into the record that
 * is queued. An IllegalArgumentException from building any of the three entries ends run without
 * queueing anything.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.auth.common.Preconditions;
import app.config.ConfigUtils;
import app.strings.StringDecoder;

public final class EventBatchTask
implements Runnable {
    public final Bundle bundle;
    public final EventManager eventManager;

    public EventBatchTask(EventManager eventManager, Bundle bundle) {
        this.eventManager = eventManager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // The app-id key is resolved once here and reused for every app-id lookup on the bundle
        // below.
        String appIdKey = StringDecoder.StringDecryptor("ScKit-61ee0ba9d3845deea347d86cab4ee935", "ScKit-0c3b6415fbe9c700");
        EventManager manager = this.eventManager;
        Bundle bundle = this.bundle;
        manager.checkStarted();
        manager.checkStarted();
        // The bundle must be non-null, because every lookup below reads from it.
        Preconditions.checkNotNull(bundle);
        String name = bundle.getString(StringDecoder.StringDecryptor("ScKit-a2aa10d07ec44243f121839fd7c1ee68", "ScKit-0c3b6415fbe9c700"));
        String origin = bundle.getString(StringDecoder.StringDecryptor("ScKit-500426a75bfbf2acaf0d6ab8ef6be46c", "ScKit-0c3b6415fbe9c700"));
        // Name and origin are required before any parcel or record is built.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        String valueKey = StringDecoder.StringDecryptor("ScKit-eb1885088fa046655126e97f99b7bcb2", "ScKit-0c3b6415fbe9c700");
        // The same valueKey is read again when the parcel is built, so the checked entry and the
        // stored entry are the same.
        Preconditions.checkNotNull(bundle.get(valueKey));
        // When the inner manager is disabled, nothing is built or queued; only the warning is
        // logged.
        if (!manager.manager.isEnabled()) {
            manager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-620b08203518b8c0fda80932ce9c94c9bbc2c51216fdf5dc91a69652234770c1fe87d0f1df159c56b0bc113183790a6880f05e26712fa30f3b0a3d7de8048b9c", "ScKit-ddb16463002779d7"));
            return;
        }
        // Bundle.getLong returns 0 when the key is absent, so a missing entry gives the parcel a 0
        // in its second argument rather than failing.
        UserAttributeParcel userAttributeParcel = new UserAttributeParcel(name, bundle.getLong(StringDecoder.StringDecryptor("ScKit-ae3aa04782f6c332cf99f608428f0c02a895932099dcbc65261688e6ed67bf29", "ScKit-ddb16463002779d7")), bundle.get(valueKey), origin);
        RuleEntry triggeredEvent;
        RuleEntry timedOutEvent;
        RuleEntry expiredEvent;
        // All three entries are built inside one try, so a single IllegalArgumentException drops
        // all of them and the whole record.
        try {
            HashUtils triggeredUtils = manager.manager.getHelper();
            String triggeredAppId = bundle.getString(appIdKey);
            String triggeredName = bundle.getString(StringDecoder.StringDecryptor("ScKit-ff66b986212da1938cb99312c6c4e66eb0c657329fcadc3d78a329220cf68ae9", "ScKit-ddb16463002779d7"));
            Bundle triggeredParams = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-ff66b986212da1938cb99312c6c4e66e3692dd0248cab546fbbbc28f6eb18f78", "ScKit-ddb16463002779d7"));
            // ConfigUtils.ensureLoaded is called before each feature-flag read that feeds
            // createEventRecord's last argument.
            ConfigUtils.ensureLoaded();
            // origin, 0L, true and false are the same for all three entries. Only the name and the
            // params Bundle differ, and getBundle yields null for an absent key, which is passed
            // on unchanged.
            triggeredEvent = triggeredUtils.createEventRecord(triggeredAppId, triggeredName, triggeredParams, origin, 0L, true, false, manager.manager.getFeatureFlags().getBoolean(null, ConfigKeys.flagTwo));
            HashUtils timedOutUtils = manager.manager.getHelper();
            String timedOutAppId = bundle.getString(appIdKey);
            String timedOutName = bundle.getString(StringDecoder.StringDecryptor("ScKit-1ba7f39ce132842780d359a315863478b0c657329fcadc3d78a329220cf68ae9", "ScKit-ddb16463002779d7"));
            Bundle timedOutParams = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-1ba7f39ce132842780d359a3158634783692dd0248cab546fbbbc28f6eb18f78", "ScKit-ddb16463002779d7"));
            ConfigUtils.ensureLoaded();
            timedOutEvent = timedOutUtils.createEventRecord(timedOutAppId, timedOutName, timedOutParams, origin, 0L, true, false, manager.manager.getFeatureFlags().getBoolean(null, ConfigKeys.flagTwo));
            HashUtils expiredUtils = manager.manager.getHelper();
            String expiredAppId = bundle.getString(appIdKey);
            String expiredName = bundle.getString(StringDecoder.StringDecryptor("ScKit-af7ba3d0b855c66c077cab53598e2f92cc0b0692bc765fd9cdb152cd3c1896a3", "ScKit-ddb16463002779d7"));
            Bundle expiredParams = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-eb90890c6dda39fcfedef9a26f0c1b1119321f966a4e144f3c3c7284d0a956df", "ScKit-ddb16463002779d7"));
            ConfigUtils.ensureLoaded();
            expiredEvent = expiredUtils.createEventRecord(expiredAppId, expiredName, expiredParams, origin, 0L, true, false, manager.manager.getFeatureFlags().getBoolean(null, ConfigKeys.flagTwo));
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // The exception is dropped without logging, and run returns before the upload manager
            // is reached.
            return;
        }
        // Constructor order matters: timedOutEvent, triggeredEvent and expiredEvent each follow
        // their own long read from the bundle, and a literal false sits in the fifth position.
        EventRecord conditionalAttribute = new EventRecord(bundle.getString(appIdKey), origin, userAttributeParcel, bundle.getLong(StringDecoder.StringDecryptor("ScKit-578ffe31a0de1382978f62063b13f322584324bab8bd17051c85032e73bf868a", "ScKit-ddb16463002779d7")), false, bundle.getString(StringDecoder.StringDecryptor("ScKit-79a7c32253c31274329df80044125e26cc0b0692bc765fd9cdb152cd3c1896a3", "ScKit-ddb16463002779d7")), timedOutEvent, bundle.getLong(StringDecoder.StringDecryptor("ScKit-ff0e902d98f50ecf511df267b4e026d7", "ScKit-97f1d6481aff5204")), triggeredEvent, bundle.getLong(StringDecoder.StringDecryptor("ScKit-74a7522750ef1137c197155452fb1c66", "ScKit-97f1d6481aff5204")), expiredEvent);
        // This is the only place run hands work onward, so it is reached only after every check
        // above has passed.
        manager.manager.getUploadManager().queueUserAttribute(conditionalAttribute);
    }
}

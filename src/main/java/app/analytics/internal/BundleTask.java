/*
 * Runnable that turns the entries of a Bundle into an EventRecord and queues it on its
 * EventManager's upload manager. run checks that the manager has started and that the bundle holds
 * a non-empty string under userIdKey, and stops early when the manager is disabled. It then builds
 * a RuleEntry through the manager's helper and drops the task without logging if that step throws
 * IllegalArgumentException.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.auth.common.Preconditions;
import app.config.ConfigLoader;
import app.strings.StringDecoder;

public final class BundleTask implements Runnable {
    public final Bundle bundle;
    public final EventManager controller;

    public BundleTask(EventManager eventManager, Bundle bundle) {
        this.controller = eventManager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        String timestampKey = StringDecoder.StringDecryptor("ScKit-ba3e54ada0acab9f26af88026246cbe9344c82bdbd4be81e81597ccb6c8fc9b0", "ScKit-24ecf6c576c6814d");
        String originKey = StringDecoder.StringDecryptor("ScKit-4ec0d95503385b421e153502678bd048", "ScKit-24ecf6c576c6814d");
        String eventNameKey = StringDecoder.StringDecryptor("ScKit-d539e6efb6b527064be60d6746570d1c", "ScKit-24ecf6c576c6814d");
        EventManager eventManager = this.controller;
        Bundle bundle2 = this.bundle;
        // These checks come before the enabled test, so they apply even when the manager is
        // disabled and the task would otherwise do nothing.
        eventManager.checkStarted();
        eventManager.checkStarted();
        Preconditions.checkNotNull(bundle2);
        String userIdKey = StringDecoder.StringDecryptor("ScKit-7321853f3b4a3c39075a677145b35b35", "ScKit-24ecf6c576c6814d");
        Preconditions.checkNotEmpty(bundle2.getString(userIdKey));
        // When disabled, only an info line is logged and nothing is queued.
        if (!eventManager.manager.isEnabled()) {
            eventManager.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-2dbf60040dc9d75f8ff66e266b5a2607a9922a9a864df6270e83a57d33af412ab9917cf8a49fadff069d088c32c437ae64a75342da90f5c4cd648cf8029a40609cc8560470ed53429936260cf9332721", "ScKit-24ecf6c576c6814d"));
            return;
        }
        // The origin parcel carries only the value under userIdKey; its long is fixed at 0 and its
        // other two fields are null.
        UserAttributeParcel origin = new UserAttributeParcel(bundle2.getString(userIdKey), 0L, null, null);
        RuleEntry configRuleEvent;
        // Any IllegalArgumentException raised in this block ends the task with nothing queued and
        // no log line.
        try {
            HashUtils eventsF = eventManager.manager.getHelper();
            String string = bundle2.getString(eventNameKey);
            String string2 = bundle2.getString(StringDecoder.StringDecryptor("ScKit-da73bfcf54c227e0707eb805da87b84928a1d4b8c1178982c5e3f11222799777", "ScKit-24ecf6c576c6814d"));
            Bundle bundle3 = bundle2.getBundle(StringDecoder.StringDecryptor("ScKit-bedddc58319a5531966adedcc5697207c3637856bb304c97137ea7070eae1d1e", "ScKit-24ecf6c576c6814d"));
            String string3 = bundle2.getString(originKey);
            long j = bundle2.getLong(timestampKey);
            ConfigLoader.init();
            configRuleEvent = eventsF.createEventRecord(string, string2, bundle3, string3, j, true, false, eventManager.manager.getFeatureFlags().getBoolean(null, ConfigKeys.LOG_EVENTS_FLAG));
        } catch (IllegalArgumentException e) {
            return;
        }
        // The record rereads the name, origin and timestamp keys from the same bundle, so it
        // matches what createEventRecord was given; the RuleEntry built above is attached as the
        // last argument.
        EventRecord eventRecord = new EventRecord(bundle2.getString(eventNameKey), bundle2.getString(originKey), origin, bundle2.getLong(timestampKey), bundle2.getBoolean(StringDecoder.StringDecryptor("ScKit-75ce7d36fe314fdb256722c8b1b7b950", "ScKit-24ecf6c576c6814d")), bundle2.getString(StringDecoder.StringDecryptor("ScKit-5c278931ef6984aa236c4961cf98cba828a1d4b8c1178982c5e3f11222799777", "ScKit-24ecf6c576c6814d")), null, bundle2.getLong(StringDecoder.StringDecryptor("ScKit-38de7a3a22a54673144ae4fd96210772", "ScKit-24ecf6c576c6814d")), null, bundle2.getLong(StringDecoder.StringDecryptor("ScKit-888347ad5cedd20b741ff208dce3ec2c", "ScKit-24ecf6c576c6814d")), configRuleEvent);
        eventManager.manager.getUploadManager().queueUserAttribute(eventRecord);
    }
}

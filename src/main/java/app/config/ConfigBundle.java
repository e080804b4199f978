/*
 * Holds one bundle of configuration: four boolean modes, a name, a revision, nested SdkConfig
 * settings and a list of ConfigItem entries. The int `presence` records assigned fields as bits,
 * which the has-methods test. Static setters write straight into a given instance. The base
 * GeneratedMessage drives creation, schema lookup and default lookup through the opcode switch in
 * dynamicMethod. The item list starts as the shared empty list and is swapped for a mutable copy
 * before the first in-place write.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class ConfigBundle extends GeneratedMessage<ConfigBundle, ConfigBundleBuilder>
        implements DynamicMessage {
    /**
     * Single shared default, registered in the static block; getDefaultInstance, newBuilder and
     * opcode 6 of dynamicMethod all start from it.
     */
    public static final ConfigBundle defaultInstance = new ConfigBundle();
    public boolean active;
    public boolean debugMode;
    public SdkConfig settings;
    public String name = "";
    public boolean testMode;
    public boolean strictMode;
    // bit set of the fields that have been assigned
    public int presence;
    public int revision;
    /**
     * Starts as the list from emptyProtoList; setItem replaces it with mutableCopyOf before
     * writing, so writes land in that copy.
     */
    public ProtoList<ConfigItem> items = emptyProtoList();

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is handed to the base class here.
        registerDefaultInstance(ConfigBundle.class, defaultInstance);
    }

    public static ConfigBundleBuilder newBuilder() {
        // The cast relies on createBuilder on this class returning a ConfigBundleBuilder.
        return (ConfigBundleBuilder) defaultInstance.createBuilder();
    }

    public static ConfigBundle getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(ConfigBundle bundle, String value) {
        // Sets bit 2 of presence, then stores the value as given.
        bundle.presence |= 2;
        bundle.name = value;
    }

    public static void setItem(ConfigBundle bundle, int index, ConfigItem item) {
        // Calling getClass on a null item throws NullPointerException, so a null item is rejected
        // before the list is copied or changed.
        item.getClass();
        ProtoList<ConfigItem> items = bundle.items;
        // Only the first write on an immutable list pays for the copy; once the field holds a
        // mutable list, later calls write in place.
        if (!items.isMutable()) {
            bundle.items = mutableCopyOf(items);
        }
        bundle.items.set(index, item);
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final ConfigItem getItem(int i) {
        return items.get(i);
    }

    public final boolean hasSettings() {
        // Tests bit 8 of presence; the settings field itself is not checked.
        return (presence & 8) != 0;
    }

    public final SdkConfig getSettings() {
        SdkConfig settings = this.settings;
        // Falls back to SdkConfig.getInstance() when the field is null, instead of returning null.
        return settings == null ? SdkConfig.getInstance() : settings;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final boolean isTestMode() {
        return testMode;
    }

    public final boolean hasLimit() {
        return (presence & 64) != 0;
    }

    public final boolean isStrictMode() {
        return strictMode;
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // The opcode is shifted by one, so i=1 hits case 0 and returns byte 1, i=3 builds the
        // schema info, i=4 a new message, i=5 a new builder and i=6 the default; i=2 and anything
        // else give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {StringDecoder.of("ScKit-a808c634cd01b5bb9bc03f2853ebe39b", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-e5bf6819d4f669260148f7c37343b2fe", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-aa98a464e419008234751473795aef24", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-e91381d892c18401ecff06436fc7fd48", "ScKit-9ba47aa5abdd7f8b"), ConfigItem.class, StringDecoder.of("ScKit-612e5abd2707828f6b1d8602f606e646", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-1d705e5b59983cdfb582df7df7d0b625", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-b69fd014aa26d4ed906ce67f59e533ea", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-40039494bd8db2a236247091f902a417", "ScKit-9ba47aa5abdd7f8b"), StringDecoder.of("ScKit-83171db788a65fd14938db65db7a8a4d", "ScKit-9ba47aa5abdd7f8b")};
                return GeneratedMessage.newMessageInfo(defaultInstance, StringDecoder.of("ScKit-89d21cb6e44ce5d20b101ff3e5a6190eb9741c7a01a1dede04e865e4c298a1d22a146bb11d1ba6a162f416a9b1712a59", "ScKit-9ba47aa5abdd7f8b"), objects);
            case 3:
                return new ConfigBundle();
            case 4:
                return new ConfigBundleBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final boolean hasName() {
        // Tests bit 1 of presence.
        return (presence & 1) != 0;
    }

    public final int getRevision() {
        return revision;
    }

    public final String getName() {
        return name;
    }

    public final List<ConfigItem> getItemsList() {
        // Returns the field's list itself, not a copy; a later setItem may replace the field,
        // after which an earlier returned list is no longer the one the bundle holds.
        return items;
    }
}

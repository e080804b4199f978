/*
 * Wraps a single repeated field, zza, a list of NamedListMessage, as a generated message.
 * dynamicMethod maps selectors as the other messages here do: 1 gives 1, 3 gives schema info
 * naming the field and its element class, 4 a new instance, 5 a builder, 6 the shared default,
 * anything else null.
 */
package app.config;

import app.strings.StringDecoder;

public final class EntryList extends GeneratedMessage<EntryList, EntryListBuilder> implements DynamicMessage {
    public static final EntryList defaultInstance;

    static {
        defaultInstance = new EntryList();
        registerDefaultInstance(EntryList.class, defaultInstance);
    }

    public ProtoList<NamedListMessage> zza;

    public EntryList() {
        // Starting from the shared empty list means zza is never null on a fresh instance, even
        // one with no entries.
        zza = emptyProtoList();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-86b3b7b128f12a34bf5ea33a7b888da5",
                                "ScKit-325d6bd759a48bf9"),
                        new Object[]{
                                StringDecoder.decode("ScKit-4198236e65a308f60773e3a6a1707f5f",
                                        "ScKit-325d6bd759a48bf9"),
                                NamedListMessage.class,
                        });
            case 3:
                return new EntryList();
            case 4:
                return new EntryListBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static EntryList getDefaultInstance() {
        return defaultInstance;
    }
}

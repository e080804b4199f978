/*
 * Holds a configuration message on the GeneratedMessage runtime: an int version tracked by a
 * presence bit, plus lists of ConfigEntryItem and ConfigBundle values. The static block registers
 * one shared default instance. dynamicMethod answers the runtime by code number with schema info,
 * new instances, builders and that default. The static setters swap out a list that reports itself
 * immutable before writing, so set is never called on it.
 */
package app.config;

import java.util.List;

import app.strings.StringDecoder;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessageBuilder>
    implements DynamicMessage {

    /**
     * Assigned and registered in the static block below, so it is set before any static accessor
     * can return it.
     */
    public static final ConfigMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema, so they keep their names.
    public int zza;
    public int zze;
    public boolean zzh;
    public boolean zzi;
    public ProtoList<ConfigEntryItem> zzf;
    public ProtoList<ConfigBundle> zzg;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.zze;
    }

    /**
     * Bit 0x1 of zza records whether a version was set. getVersion returns zze whatever the bit
     * says, so a fresh instance reports 0.
     */
    public final boolean hasVersion() {
        return (this.zza & 0x00000001) != 0;  // using a single bit
    }

    public final List<ConfigEntryItem> getEntriesList() {
        return this.zzf;
    }

    public final int getEntryCount() {
        return this.zzf.size();
    }

     public static void setEntry(ConfigMessage message, int index, ConfigEntryItem entry) {
         // getClass throws NullPointerException on a null entry before the list is touched.
         entry.getClass();

         ProtoList<ConfigEntryItem> fields = message.zzf;
         // If zzf reports itself immutable, the list returned by mutableCopyOf replaces it, so the
         // write below does not go to the list that was held before.
         if (!fields.isMutable()) {
             message.zzf = GeneratedMessage.mutableCopyOf(fields);
         }

         message.zzf.set(index, entry);  // List.set(index, element)
     }

    public final ConfigEntryItem getEntry(int index) {
        return this.zzf.get(index);
    }

    public final List<ConfigBundle> getItemsList() {
        return this.zzg;
    }

    public final int getItemCount() {
        return this.zzg.size();
    }

     public static void setItem(ConfigMessage message, int index, ConfigBundle item) {
         item.getClass();

         ProtoList<ConfigBundle> fields = message.zzg;
         if (!fields.isMutable()) {
             message.zzg = GeneratedMessage.mutableCopyOf(fields);
         }

         message.zzg.set(index, item);  // List.set(index, element)
     }

    public final ConfigBundle getItem(int index) {
        return this.zzg.get(index);
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public ConfigMessage() {
        // Both lists start as emptyProtoList rather than null, so the count and list getters work
        // on a fresh instance.
        this.zzf = GeneratedMessage.emptyProtoList();
        this.zzg = GeneratedMessage.emptyProtoList();
    }

    // Dispatcher for the message's meta operations.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {

        // Only codes 1, 3, 4, 5 and 6 are handled, and any other code falls through to null. Code
        // 1 always returns the byte 1.
        switch (methodToInvoke)
        {
            case  1:
            {
                return Byte.valueOf((byte) 1);
            }

            case  3:
            {
                // The array mixes decoded strings with the element classes of the two lists. It
                // goes to newMessageInfo together with DEFAULT_INSTANCE and another decoded
                // string.
                Object[] objectsArray = {StringDecoder.StringDecryptor("ScKit-0b7e86d4006ea3e8f8e9fbe797fcc187","ScKit-8c1f803e6efa2983"),
                        StringDecoder.StringDecryptor("ScKit-ad28e5a13e74a070c0118e950eb89c57","ScKit-8c1f803e6efa2983"),
                        StringDecoder.StringDecryptor("ScKit-b2295c47082c7f1b1107a3310d27a851","ScKit-8c1f803e6efa2983"), ConfigEntryItem.class,
                        StringDecoder.StringDecryptor("ScKit-6a909f0c8df8ec57f0885f83d727c98b","ScKit-55469a7ba060f0d7"), ConfigBundle.class,
                        StringDecoder.StringDecryptor("ScKit-f5a3d8313451ace2bcba95ff0c458a58","ScKit-55469a7ba060f0d7"),
                        StringDecoder.StringDecryptor("ScKit-0a154495e51b4a6e21075ed095bf065e","ScKit-55469a7ba060f0d7")};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-c458baeab749039fb694e7e4345333e854e2ba70d015783cf0dd1ab5d9b3298f","ScKit-55469a7ba060f0d7"), objectsArray);
            }
            case  4:
            {
                return new ConfigMessage();
            }
            case  5:
            {
                return new ConfigMessageBuilder(null);
            }
            case  6: {
                return DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}

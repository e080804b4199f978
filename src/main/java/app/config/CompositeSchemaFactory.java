/*
 * Builds schemas for message classes from the MessageInfo that a chain of two info factories
 * returns. The constructor makes that chain. MessageInfoFactory goes first. The second factory is
 * loaded by reflection, or is DEFAULT_FACTORY if loading fails. createSchema then uses the
 * MessageInfo's fast-path setting, whether the class extends GeneratedMessage, and the syntax
 * value to choose a field source, plugin, module holder, policy and service provider. It hands
 * these either to SchemaBuilder or to StructureSelector.
 */
package app.config;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringDecoder;

public final class CompositeSchemaFactory implements SchemaFactory {
    public final InfoFactory factory;

    public CompositeSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = MessageInfoFactory.getInstance();
        InfoFactory reflectedFactory;
        // Loads the second factory reflectively and falls back to the default one if that fails.
        try {
            // Calls a static, no-argument method on the named class and casts the result. A
            // missing class or method, an exception from the call, or a failed cast all land in
            // the catch below.
            reflectedFactory = (InfoFactory) Class.forName(StringDecoder.StringDecryptor("ScKit-aa45f2ea9f38fee01dcf37800cf3a28ef917865fb5c43dc6584fe359c848b042bba9a3d0f211fcb0736a394d25fc1ca763e60a3d8bcb8b3d868bf62d574a9960", "ScKit-7b681ee8138e449d"))
                    .getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-e448a8ea791bfcad46f80c46acc2a918", "ScKit-7b681ee8138e449d")).invoke(null);
        } catch (Exception e) {
            reflectedFactory = DEFAULT_FACTORY;
        }
        // Index 0 always holds the message factory. Index 1 holds either the reflected factory or
        // the default one.
        factories[1] = reflectedFactory;
        ChainedInfoFactory infoFactory = new ChainedInfoFactory(factories);
        Checks.requireNonNull(infoFactory, StringDecoder.StringDecryptor("ScKit-40c4e6a9312136f2cbf6fa4078e5d3e0640b308ab03645e2882b5beaf38848ea", "ScKit-7b681ee8138e449d"));
        this.factory = infoFactory;
    }

    /**
     * True only when the syntax value is exactly 1. Both non-fast-path branches of createSchema
     * branch on it.
     */
    public static boolean isProto2(MessageInfo messageInfo) {
        return messageInfo.getSyntax() == 1;
    }

    @Override
    public final <T> Schema<T> createSchema(Class<T> cls) {
        ModuleInstance moduleHolder;
        SchemaPolicy schemaPolicy;
        Plugin plugin;
        FieldInfoSource fieldInfoSource;
        ServiceProvider serviceProvider;
        Schemas.requireClass(cls);
        MessageInfo messageInfoFor = this.factory.messageInfoFor(cls);
        // The fast path needs only a field source, a plugin and the default instance.
        // GeneratedMessage subclasses take the proto2 fields with the default plugin, and any
        // other class takes the proto3 fields with the loaded plugin.
        if (messageInfoFor.usesFastPath()) {
            if (GeneratedMessage.class.isAssignableFrom(cls)) {
                fieldInfoSource = Schemas.getProto2Fields();
                plugin = PluginLoader.getDefaultPlugin();
            } else {
                fieldInfoSource = Schemas.getProto3Fields();
                plugin = PluginLoader.getLoadedPlugin();
            }
            return SchemaBuilder.create(fieldInfoSource, plugin, messageInfoFor.getDefaultInstance());
        }
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            boolean isProto2 = isProto2(messageInfoFor);
            moduleHolder = ModuleHolder.getDefaultInstance();
            schemaPolicy = SchemaPolicy.newDefault();
            fieldInfoSource = Schemas.getProto2Fields();
            // GeneratedMessage subclasses whose syntax isn't 1 get no plugin at all, so
            // StructureSelector receives null here.
            plugin = isProto2 ? PluginLoader.getDefaultPlugin() : null;
            serviceProvider = ImplementationLoader.getFallbackImpl();
        } else {
            boolean isProto2 = isProto2(messageInfoFor);
            moduleHolder = ModuleHolder.getLoadedInstance();
            schemaPolicy = SchemaPolicy.newLegacy();
            // For classes outside GeneratedMessage, syntax 1 selects the proto3 field source with
            // the loaded plugin. Any other syntax uses legacy fields and a null plugin.
            if (isProto2) {
                fieldInfoSource = Schemas.getProto3Fields();
                plugin = PluginLoader.getLoadedPlugin();
            } else {
                fieldInfoSource = Schemas.getLegacyFields();
                plugin = null;
            }
            serviceProvider = ImplementationLoader.getPrimaryImpl();
        }
        return StructureSelector.create(cls, messageInfoFor, moduleHolder, schemaPolicy, fieldInfoSource, plugin, serviceProvider);
    }

    /**
     * This is initialized during class initialization, before any constructor runs, so the catch
     * branch never sees it unset.
     */
    public static final InfoFactory DEFAULT_FACTORY = new UnsupportedSchemaFactory();
}

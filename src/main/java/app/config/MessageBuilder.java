/*
 * Builds generated messages with copy-on-write. The builder edits one working message, and
 * buildPartial freezes that same instance and hands it out; isBuilt then makes the next change
 * work on a fresh copy. Merging, parsing, freezing and the initialization check are delegated to
 * the schema that SchemaRegistry returns for the message class. The dynamicMethod codes follow the
 * message classes: 4 yields a new empty message, 5 a new builder and 1 the initialized marker, and
 * 2 receives the result of a full check.
 */
package app.config;

import java.io.IOException;

import app.strings.StringDecoder;

public class MessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends BuilderBase {

    public final MessageType defaultInstance;
    public MessageType message;
    public boolean isBuilt;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Starts from a fresh empty message rather than the default instance, so edits do not
        // reach the shared default.
        this.message = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        this.isBuilt = false;
    }

    public static final void mergeInto(GeneratedMessage message, GeneratedMessage toMerge) {
        // Looks up the schema by the target's class and lets it merge toMerge into message.
        SchemaRegistry.getInstance().schemaFor(message.getClass()).mergeFrom(message, toMerge);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final BuilderBase mergeFrom(byte[] input, int offset, int length) {
        // Parsing starts at offset and reads length bytes.
        mergeFromBytes(input, offset, length, ExtensionRegistry.empty());
        return this;
    }

    @Override
    public final BuilderBase mergeFromWithRegistry(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) {
        mergeFromBytes(input, offset, length, extensionRegistry);
        return this;
    }

    @Override
    public final BuilderBase mergeFrom(CollectionUtils message) {
        mergeFrom((MessageType) ((GeneratedMessage<?, ?>) message));
        return this;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        boolean initialized = true;
        // Marker 1 means initialized and 0 means not. Any other value triggers a full schema
        // check, and its outcome is passed back through code 2 as the message or null.
        byte byteValue = (((Byte) result.dynamicMethod(1, null, null)).byteValue());
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.getInstance().schemaFor(result.getClass()).isInitialized(result);
                result.dynamicMethod(2, initialized ? (GeneratedMessage) result : null, null);
            }
        }
        if (initialized) {
            return result;
        }
        // Thrown with the partial result when the message is not initialized.
        throw new MessageException(result);
    }

    public final BuilderType mergeFrom(MessageType other) {
        if (this.isBuilt) {
            // A caller may already hold the frozen message from build(), so it is copied before
            // merging.
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeInto(this.message, (GeneratedMessage<?, ?>) other);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) {
        try {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            try {
                // Parsing starts at offset and reads length bytes.
                SchemaRegistry.getInstance().schemaFor(this.message.getClass()).mergeFromBytes(this.message, input, offset, length, new ParseContext((extensionRegistry)));
                return (BuilderType) this;
            } catch (ClientException e) {
                throw e;
            } catch (IndexOutOfBoundsException unused) {
                throw ClientException.createAuthError();
            } catch (IOException e2) {
                throw new RuntimeException(StringDecoder.StringDecryptor("ScKit-8badaae1b70996cb911ecf81245ca4d1be518379ee5a1b6f304506600769348cbd8a650e03467647f3e3d3e10d6a444ff9c4030d45036f6bf95d224e113ad685", "ScKit-6b222f3424ff2033"), e2);
            }
        } catch (Throwable th) {
            // Returning rethrow's result lets the compiler see that the method ends here; the
            // original throwable, checked or not, is thrown as it is.
            throw rethrow(th);
        }
    }

    /** A built message is never changed: the first change after build() works on a copy. */
    protected final void edit() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
    }

    public void copyOnWrite() {
        // A fresh empty message is filled from the frozen one and then becomes the working
        // message; the frozen one stays untouched.
        final GeneratedMessage message = (GeneratedMessage) this.message.dynamicMethod(4, null, null);
        mergeInto(message, (GeneratedMessage<?, ?>) this.message);
        this.message = (MessageType) message;
    }

    @Override
    public final BuilderType clone() {
        BuilderType builder = (BuilderType) this.defaultInstance.dynamicMethod(5, null, null);
        // buildPartial freezes this builder's message as well, so this builder copies on its next
        // change while the clone merges the frozen state into its own message.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public MessageType buildPartial() {
        if (this.isBuilt) {
            // Already frozen: returns the same instance without running makeImmutable again.
            return this.message;
        }
        MessageType msg = this.message;
        SchemaRegistry.getInstance().schemaFor(msg.getClass()).makeImmutable(msg);
        // Set after freezing so that later edits through mergeFrom, mergeFromBytes or edit copy
        // first.
        this.isBuilt = true;
        return this.message;
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

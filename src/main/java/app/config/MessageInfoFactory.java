/*
 * Supplies MessageInfo for GeneratedMessage subclasses. It fetches the class's registered default
 * instance and calls dynamicMethod with id 3, which in the message classes here builds the
 * MessageInfo. Classes outside GeneratedMessage get an IllegalArgumentException. Any failure
 * during the lookup is rethrown as a RuntimeException carrying the class name and the cause.
 */
package app.config;

import app.strings.StringDecoder;

public final class MessageInfoFactory implements InfoFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            try {
                // The cast assumes id 3 returns a MessageInfo. A wrong type would throw
                // ClassCastException inside the try and be wrapped below.
                return (MessageInfo) GeneratedMessage.defaultInstanceOf(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                // An empty class name gives the bare message. Otherwise the name is appended to
                // it.
                throw new RuntimeException(name.length() != 0 ? StringDecoder.StringDecryptor("ScKit-1997cc3508f3b8596f710dfba3cc33e1beca851bfa7cbecda68d1066aae2a5e3", "ScKit-55453e87e10ef169").concat(name) : new String(StringDecoder.StringDecryptor("ScKit-1997cc3508f3b8596f710dfba3cc33e1beca851bfa7cbecda68d1066aae2a5e3", "ScKit-55453e87e10ef169")), e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? StringDecoder.StringDecryptor("ScKit-c2285b28fbaefd6ed3186b107965fe40c3e6de387237f4eed84b961fb972908e", "ScKit-55453e87e10ef169").concat(name2) : new String(StringDecoder.StringDecryptor("ScKit-c2285b28fbaefd6ed3186b107965fe40c3e6de387237f4eed84b961fb972908e", "ScKit-55453e87e10ef169")));
        }
    }

    /**
     * Shared singleton. CompositeSchemaFactory places it first in its factory chain.
     */
    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }
}

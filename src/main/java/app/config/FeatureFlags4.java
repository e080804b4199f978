/*
 * Supplies a FlagModule that is always available and whose enabled state comes from a boolean flag
 * defined when the class loads. The static block builds one FlagFactory on a Uri taken from
 * UriCache. It then defines the boolean flag with default false and a long flag with default 0.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlags4 implements FlagModule {
    public static final Flag<Boolean> flag;

    @Override // app.config.FlagModule
    public boolean isAvailable() {
        return true;
    }

    @Override // app.config.FlagModule
    public boolean isEnabled() {
        // Calls flag.get() on each call, and nothing is cached here; booleanValue unboxes the
        // result, so a null value would throw NullPointerException.
        return flag.get().booleanValue();
    }

    static {
        FlagFactory factory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-007756c0c3da57dc75ed565b27a9b0bb96e6e4974b7fa7fae8bc155dabe600c43c388148b914f1af7941e8a04188b4dc", "ScKit-85a7cc7757d2a93a")));
        flag = factory.booleanFlag(StringDecoder.StringDecryptor("ScKit-73cfdaefe9b3b244bdf8fbc60ab181616348fed99c7e1f6d7fde230da0b395a06492329a1eccdede6ece8b83ca7746462b533512b78770f868d582a1b034efdd", "ScKit-85a7cc7757d2a93a"), false);
        factory.longFlag(StringDecoder.StringDecryptor("ScKit-569ec2a2360b06b78d4563cc0710583cc6812a6ca2c525047a0322e13442e5c7cc468535e8098d2d4dee4321a2322249b7a0510d185ccf723ec6c34754b4d6b5", "ScKit-85a7cc7757d2a93a"), 0L);
    }
}

/*
 * Backs a boolean flag held in a static Flag built from a URI taken from UriCache. isEnabled
 * answers true unconditionally, while getFlagValue reads the flag's current value on each call.
 */
package app.config;

import app.strings.StringDecoder;

/**
 * Supplies the value of a boolean flag, which defaults to true.
 */
public final class BooleanFlagProvider implements BooleanFlagSupplier {
    public static final Flag<Boolean> flag = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-14b5bb37f6d2608b21c969e42aec0672cfab3c038a1a5114cf90cd9084ef17ac9f75e386840051792348ec500262e19b", "ScKit-d2a5147f8215d394")))
            .booleanFlag(StringDecoder.StringDecryptor("ScKit-08c12c8017f303deb01601cf1dfa504baa249d289217421453599470eca7211029dbae980a096c7edf380ac4bc99911b", "ScKit-d2a5147f8215d394"), true);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean getFlagValue() {
        return flag.get();
    }
}

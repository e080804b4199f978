/*
 * Exposes one boolean flag through SyncFlagsSource; the flag comes from a FlagFactory bound to a
 * URI from UriCache, and isEnabled reads it again on every call.
 */
package app.config;

import app.strings.StringDecoder;

public final class SyncFlags implements SyncFlagsSource {
    /**
     * Built once during class initialization, with false passed as its default argument.
     */
    public static final Flag<Boolean> flag = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-f75bd0a72ede321648678f420ef39ed04309afa7c5756f9830b3dec142eba02bfc340d453813cf22a65aac79c12de805","ScKit-62f704b6ed6ef6ae"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-eb684a949142aed2bdc220c3b686cf78b7ac4ba8425d3aca549463cf940ddf604c05952f5981af60b47251636622220e96e8bdafc7d6446c1a8df9f32caf17be","ScKit-62f704b6ed6ef6ae"), false);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}

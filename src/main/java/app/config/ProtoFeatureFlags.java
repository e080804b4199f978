/*
 * Flag source whose isEnabled always returns true. isEnabledFlag reads a boolean flag defined
 * once, in the static block, from a FlagFactory built on a cached URI. Several boolean flags are
 * registered there with default true, and the first is the one read.
 */
package app.config;

import app.strings.StringDecoder;

public final class ProtoFeatureFlags implements FlagSource {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabledFlag() {
        // Unboxes the flag value. A null from get() would throw a NullPointerException.
        return enabledFlag.get().booleanValue();
    }

    public static final Flag<Boolean> enabledFlag;

    static {
        // Runs once on class load, so every instance shares the same flags.
        FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-9258f48d0ee166bb2f497f67c8d1336ea71179516786e0bc3446f28ef512d0da984d3cdd8b5c60b2cd2683dcbf6ca968", "ScKit-e821f32f3e9d2346")));
        enabledFlag = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-ed5e102e3281a80db313d0aa132ae422a6e48a81f535ad4527f3c92cd92477b43a0ecc1bd2ed1e738052698f83647599ea3febdcbc64714708697ef0ab52696d", "ScKit-e821f32f3e9d2346"), true);
        flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-ed5e102e3281a80db313d0aa132ae422a6e48a81f535ad4527f3c92cd92477b4cc833603cfad04d1cb8dad8759d435ce", "ScKit-e821f32f3e9d2346"), true);
        flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-ed5e102e3281a80db313d0aa132ae422094f86e699f841ea1c30b6a6942d55a820940f1adb43da2cb0857c63c8c84ab3c2b68254d1876ab4a55c3482601fa239", "ScKit-e821f32f3e9d2346"), true);
    }
}

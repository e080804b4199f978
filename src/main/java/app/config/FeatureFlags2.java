/*
 * Exposes one boolean flag, built at class initialization from a FlagFactory bound to a cached URI
 * with true as its second argument, and reads its current value on each isEnabled call.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlags2 implements FlagProvider {
    public static final Flag<Boolean> enabledFlag = new FlagFactory(UriCache.getUri(StringDecoder.of("ScKit-2bca919c2d7ee07705b010dc9c1c6e6774a4ac80075e0743a01b6b9b4f0487181150ce8004cc633560b2514bb51c41bd", "ScKit-2d81aeb20d512a4d"))).booleanFlag(StringDecoder.of("ScKit-9b0e71f40fdcf1a0c45ecf39a406eed711e23d16531e321a5ae76adb4b665bd11f9ce42c08bb5ace1e660f4a1ce4d6eaf4738ae714c409a9fca1a80ecf4b6c96", "ScKit-2d81aeb20d512a4d"), true);

    @Override
    public final boolean isEnabled() {
        // Unboxing means a null from get() would throw NullPointerException.
        return enabledFlag.get().booleanValue();
    }
}

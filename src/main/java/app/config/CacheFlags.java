/*
 * Exposes one boolean flag through CacheFlagsSource; the flag comes from a FlagFactory bound to a
 * URI from UriCache, and isEnabled reads it again on every call.
 */
package app.config;

import app.strings.StringDecoder;

public final class CacheFlags implements CacheFlagsSource {
    /**
     * Built once during class initialization, with false passed as its default argument.
     */
    public static final Flag<Boolean> flag = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-b7dd15e01c8719ac48c262a9b1f74e98889bb54df32c685c7074d3bfe76ed21553179c69ee8e15d895f436f771ae6e9b","ScKit-de06d1558100505f"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-ace431c90aba16bc6676fee3eb93f19e76cbc4cf327a0cb18e933b4b54374101392055f9b806ea3301817f0455b2abebfd30d1fc5ebd3b99ea494766b8d695b3","ScKit-de06d1558100505f"), false);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}

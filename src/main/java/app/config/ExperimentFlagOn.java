/*
 * Exposes a boolean experiment flag through isEnabled, registered during class loading on a
 * FlagFactory built from the cached URI.
 */
package app.config;

import app.strings.StringDecoder;

public final class ExperimentFlagOn implements ExperimentFlag {
    public static final Flag<Boolean> enabledFlag;

    static {
        FlagFactory factory = new FlagFactory(UriCache.getUri(StringDecoder.decode("ScKit-31fa0962d8551eeb04ce94a37db27e7b977e14c38953a76336a7a73d6a8ba45b550a4ed7e82eada314ea060625dc6fcd",
                "ScKit-92def4a9cdbce130")));
        // This boolean flag defaults to true but its handle is discarded; the flag that isEnabled
        // reads is the next one, whose default is false.
        factory.booleanFlag(StringDecoder.decode("ScKit-bbc1852f3715e780e1a32235a56b4ab4c2ef9110042413c49c7d84c25319bd8e13a6ad6f8a7808094e7f5a980987ccdabcc3024047e1fd107a011032bdb08239",
                "ScKit-92def4a9cdbce130"), true);
        enabledFlag = factory.booleanFlag(StringDecoder.decode("ScKit-bbc1852f3715e780e1a32235a56b4ab47f8004c77d09f1597b2f42bfb2148717cdca82f81c39ee3feef338a3cf111c5355422e655ff911663f80af2d42ab2699",
                "ScKit-92def4a9cdbce130"), false);
        // A long flag defaulting to 0 is registered as well, with no handle kept.
        factory.longFlag(StringDecoder.decode("ScKit-1dadeea3f131ae26080eae8df9d2e566564909586811dc8d408ad8ccdafbe120f4c0998664c33f7b7a7c60bf4c6653850787cd6554d7f40bfdb8c1e9520420c7",
                "ScKit-92def4a9cdbce130"), 0L);
    }

    @Override
    public boolean isEnabled() {
        return enabledFlag.get();
    }
}

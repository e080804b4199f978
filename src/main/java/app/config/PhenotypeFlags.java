/*
 * Builds three boolean flags and one long flag from a single FlagFactory, bound to a URI from
 * UriCache, during class initialization, and answers PhenotypeFlagsSource queries from them. Each
 * isFlag…Enabled call reads its flag again, while isAlwaysEnabled returns a constant.
 */
package app.config;

import app.strings.StringDecoder;

public final class PhenotypeFlags implements PhenotypeFlagsSource {
    public static final Flag<Boolean> flagOne;
    public static final Flag<Boolean> flagThree;
    public static final Flag<Boolean> flagTwo;

    static {
        // One factory serves all four flags, so they share one URI source. The three stored flags
        // get true as their default argument.
        FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-4a598399732940b2bec7cd91e3b6aa2449de06aa3167b9a35e6ae41acf619bab9a2fa2c830397d49cc5ea6c5518d4e92","ScKit-bbb6bae9aea06b92")));
        flagOne = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-c68f326bc8a0e41c64aebc71502ce58404d2b9cd5b1215fff413771f448573da48a402b31cd67642a31ab943509faee3","ScKit-bbb6bae9aea06b92"), true);
        flagTwo = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-6516dd11779e1494b63897ab6a216e4a18cfbc223350d9bd03bdd728242063c2dcfc9ecb07a0590135f949502f26e22905ad0aefaa289d86d9e78a34943390ff","ScKit-bbb6bae9aea06b92"), true);
        flagThree = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-6516dd11779e1494b63897ab6a216e4af12d06a7b697701e21c7f30ad418aaa05303368cc5b64a95f521be74bb2fc6f6","ScKit-bbb6bae9aea06b92"), true);
        // Registered with default 0L, but no field here holds the returned flag.
        flagFactory.longFlag(StringDecoder.StringDecryptor("ScKit-9888c1ede5ca9203f86d05bf157a4ac4e60480be93a894e573d53ef531acad1aa0e702ea0de256e98a129fb66c43fd77","ScKit-bbb6bae9aea06b92"), 0L);
    }

    @Override
    public final boolean isAlwaysEnabled() {
        // Returns true without reading any flag.
        return true;
    }

    @Override
    public final boolean isFlagOneEnabled() {
        return flagOne.get().booleanValue();
    }

    @Override
    public final boolean isFlagTwoEnabled() {
        return flagTwo.get().booleanValue();
    }

    @Override
    public final boolean isFlagThreeEnabled() {
        return flagThree.get().booleanValue();
    }
}

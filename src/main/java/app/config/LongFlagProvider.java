/*
 * Backs a long flag held in a static Flag built once, at class load, from a URI taken from
 * UriCache. getValue reads its current value on every call.
 */
package app.config;

import app.strings.StringDecoder;

/**
 * Supplies the value of a long flag, which defaults to 100.
 */
public final class LongFlagProvider implements LongFlagSupplier {
    public static final Flag<Long> flag = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-b79fbdd4da98bdb1a57603cfb569d875533147420d06ddb1e03c1d2eab2fd18645b056acb357365dc7e39957d8ff77ee", "ScKit-a2a0e12ac1100a00")))
            .longFlag(StringDecoder.StringDecryptor("ScKit-ec3d7add6adc27efaff2e8cdda2315551e1f6e31b7c94c65827bb5701c98099420e0153b7aa3d96b747c9a54d5b32664", "ScKit-a2a0e12ac1100a00"), 100L);

    @Override
    public final long getValue() {
        return flag.get();
    }
}

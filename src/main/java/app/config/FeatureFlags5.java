/*
 * Exposes one boolean flag, created by a FlagFactory built from the UriCache.getUri result, and
 * reports it through FeatureFlagSource by reading it on each call.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlags5 implements FeatureFlagSource {
    /**
     * Java runs static initializers in the order they are written, so this factory exists before
     * featureEnabled calls booleanFlag on it.
     */
    private static final FlagFactory factory =
            new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-bcd544dbdff359b60bb19fb702cdaff665da9d8bc854480a801988797707969a1555c94ad56f6600c896590615f67df3", "ScKit-f6d2b20ae864b03f")));

    public static final Flag<Boolean> featureEnabled =
            factory.booleanFlag(StringDecoder.StringDecryptor("ScKit-3873324701e608c7041901fe077530be68eed2a32631ab5e3947d695ae0abada1bd02bc4d751bc691f5f7743caadc3e273d3123ac7adedbe7d68c7bfc06314eb", "ScKit-f6d2b20ae864b03f"), false);

    @Override
    public boolean getFeatureEnabled() {
        return featureEnabled.get();
    }
}

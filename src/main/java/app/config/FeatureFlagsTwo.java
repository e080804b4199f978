/*
 * Reports a single boolean flag that defaults to true; its value is read from the flag each time
 * isEnabled is called.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlagsTwo implements FeatureSourceTwo {
    public static final Flag<Boolean> featureEnabled;

    static {
        // The factory is used for this one flag and is not kept.
        featureEnabled = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-21f7a2d636eb9d442b139e8794aff3f4a8cd22d3dff40fcd6757998dbee6913fdd9aaa5e37ccdcc9a2aded2b572e0ea5", "ScKit-b99929a4dd3dac3e"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-de7ad4f1a83bafbf630b95e719a3a88ac766696d1712e182cb4a9e8c303c0682285ce97dda25173c5dabbedfbd3b63362bd5867b25e6d3cd5f775e678b51c030", "ScKit-b99929a4dd3dac3e"), true);
    }

    @Override
    public final boolean isEnabled() {
        return featureEnabled.get().booleanValue();
    }
}

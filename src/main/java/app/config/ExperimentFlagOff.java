/*
 * Exposes a single boolean flag, defaulting to false, registered on a FlagFactory built from the
 * URI that UriCache returns; isEnabled reads its value on each call.
 */
package app.config;

import app.strings.StringDecoder;

public final class ExperimentFlagOff implements OffFlagSource {
    public static final Flag<Boolean> enabledFlag = new FlagFactory(UriCache.getUri(StringDecoder.decode("ScKit-adea528ee0c1b406d01fe8ccec04e35782bd81912c6d769d76f5e9c6904f283337784984920698e94712965b09000986",
            "ScKit-a69f8357d0992737")))
            .booleanFlag(StringDecoder.decode("ScKit-19c8c05d79316f2ba6e310c96b13559a4764d5f850eeee63dd0139b95c4585686c64bc629c2310dfe9be50669d32236d",
            "ScKit-a69f8357d0992737"), false);

    @Override
    public boolean isEnabled() {
        return enabledFlag.get();
    }
}

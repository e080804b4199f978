/*
 * Exposes two boolean flags through FlagProvider3. Both are created once, at class load, from a
 * FlagFactory bound to a URI taken from UriCache. The getters read the flags on every call instead
 * of keeping copies of their values.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlags6 implements FlagProvider3 {
  public static final Flag<Boolean> enabledFlag;
  public static final Flag<Boolean> secureFlag;

  static {
    // The factory has to exist before any flag can be built, so it is created first; both boolean
    // flags built from it default to true.
    FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-498e219ed9969ac8f821343cb5e3f98e78f901304674e8d5a23c7459c13fccb11b244fe481fc2142805316e71420b4c6", "ScKit-74575efe2b4f9be1")));

    enabledFlag = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-2ca6aa96f968ea95b2ade37cc93f9f696bd358196a59122fdf6110bc3ca57dfdabca112646f9e516ed76c6efe9ab4555", "ScKit-74575efe2b4f9be1"), true);

    secureFlag = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-5ce97859f86481ec865d4a8cf5f6e78a2f1959abe4eb708dabe65148eacb91cf18a8bb26882b5d575f5143f605afc876", "ScKit-74575efe2b4f9be1"), true);

    // The returned long flag is not kept.
    flagFactory.longFlag(StringDecoder.StringDecryptor("ScKit-89030dbcc4f24c74865d5504a6bf4918229ac1bfbc2bccdd4245f099944986a578eeef136659f4dbc43c7955751a6335c56b5af673e82664ae2385da6ba45bef", "ScKit-74575efe2b4f9be1"), 0L);
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }


  @Override
  public final boolean isEnabledFlagSet() {
    return enabledFlag.get();
  }

  @Override
  public final boolean isSecureFlagSet() {
    return secureFlag.get();
  }
}

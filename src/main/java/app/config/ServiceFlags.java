/*
 * Exposes one boolean flag through FlagSource4, created once at class load from a FlagFactory
 * bound to a URI taken from UriCache. isAvailable is always true, and isEnabled reads the flag on
 * each call.
 */
package app.config;

import app.strings.StringDecoder;

public final class ServiceFlags implements FlagSource4 {
  public static final Flag<Boolean> enabledFlag;

  static {
    FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-0796d6dbd5f778f635ee66a1319f3831f64b1ea064e631358ef6041aae2257c7c91cc8056ab188ecb913e0c2c9f44d28", "ScKit-d9c493fa223e88b7")));

    // Defaults to false, unlike the boolean flags in FeatureFlags6.
    enabledFlag = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-7b2ca0b7577a13cd42ffaf8a3b76551f8ca27cf11904ed88168f3688f24f1aed0868776925bbc5dbbccd163159c351a0e62dcc75475319b69c4a17005718212f", "ScKit-d9c493fa223e88b7"), false);
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  @Override
  public final boolean isEnabled() {
    return enabledFlag.get();
  }
}

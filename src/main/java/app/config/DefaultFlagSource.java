/*
 * Exposes one boolean flag, built once through a FlagFactory keyed by a UriCache URI and
 * defaulting to true, as a FlagSource2 whose isEnabled reads the flag on each call and whose
 * isAvailable is fixed at true.
 */
package app.config;

import app.strings.StringDecoder;

/**
 * Flag source backed by a boolean flag that defaults to {@code true}.
 */
public final class DefaultFlagSource implements FlagSource2 {

  public static final Flag<Boolean> defaultFlag =
      new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-647bb9090dfab5b6350f73313115d68efa615d0548f08c3bbcedabc4aae54671afb16b76405673d628a696993bf6d006", "ScKit-7e03ec34b280d9f8")))
          .booleanFlag(StringDecoder.StringDecryptor("ScKit-d2f9a41a354c7cb6fd4eedb06d82fb0c90f837abe0169ee6c441827b76a61d028a2dbcbca77b0cd7d393beee63c0a5737af8d54afcc7d82add1b1e441d849456", "ScKit-7e03ec34b280d9f8"), true);

  @Override
  public final boolean isEnabled() {
    return defaultFlag.get();
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }
}

/*
 * Holds SDK options: a name, a retry count and two boolean flags, with set fields tracked as bits
 * in bitField. Like RuleSet, it keeps one registered default instance and answers dynamicMethod
 * with message info, new instances, builders or that default.
 */
package app.config;

import app.strings.StringDecoder;

/**
 * SDK configuration options message.
 */
public final class SdkOptions extends GeneratedMessage<SdkOptions, SdkOptionsBuilder> implements DynamicMessage {
  public int bitField;
  /**
   * Fields start at their defaults: an empty name, zero retries and both flags false.
   */
  public String name = "";

  public int retryCount = 0;

  public boolean enabledFlag;

  public boolean secureFlag;

  public static final SdkOptions DEFAULT_INSTANCE;
  static {
    SdkOptions defaultInstance = new SdkOptions();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SdkOptions.class, defaultInstance);
  }

  public static SdkOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the retry count.
   */
  public final int getRetryCount() {
    return retryCount;
  }

  /**
   * Returns the option display name.
   */
  public final String getName() {
    return name;
  }

  /**
   * Returns whether the enabled flag is set.
   */
  public final boolean getEnabledFlag() {
    return enabledFlag;
  }

  /**
   * Returns whether the secure flag is set.
   */
  public final boolean getSecureFlag() {
    return secureFlag;
  }

  /**
   * Returns true when bit 0x8 of the bit field is set.
   */
  public final boolean hasBitEight() {
    // Tests only bit 0x8; for example, a bitField of 9 (0x8 plus 0x1) yields true, while 1 yields
    // false.
    return (bitField & 0x00000008) != 0;
  }

  /**
   * Sets the display name.
   */
  public static void setName(SdkOptions instance, String value) {
    // getClass throws NullPointerException for a null value before bitField or name is touched, so
    // a failed call leaves the instance unchanged.
    value.getClass();
    // Bit 0x1 marks name as set, apart from its empty default.
    instance.bitField |= 0x00000001;
    instance.name = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Code 1 returns byte 1, 3 message info, 4 a new SdkOptions, 5 a new builder and 6 the default
    // instance; 2 and unknown codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
          Object[] objects = new Object[] {
              StringDecoder.StringDecryptor("ScKit-ac1d5cf6fec54dcbf99d9d2b46665e9f", "ScKit-285d62bfe58e4115"),
              StringDecoder.StringDecryptor("ScKit-573b1274730e7c6110ce3efdc89277ce", "ScKit-285d62bfe58e4115"),
              StringDecoder.StringDecryptor("ScKit-f5fa492f9931598d985c96b389a28c7a", "ScKit-285d62bfe58e4115"),
              StringDecoder.StringDecryptor("ScKit-0089b5401955ae2a664681f2eeaf3ce9", "ScKit-285d62bfe58e4115"),
              StringDecoder.StringDecryptor("ScKit-7ff95a20e85b29738fdd734eda0ff124", "ScKit-cf85123875550afb"),
          };
          String info =
              StringDecoder.StringDecryptor("ScKit-6b892235e96e20560972034fc7c8fc1403af268994a1d7d7f575a4a48e694646", "ScKit-cf85123875550afb");
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new SdkOptions();
      case 4:
        return new SdkOptionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

}

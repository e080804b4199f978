/*
 * Holds a message with a version that defaults to 1 and a list of Rule entries. It answers
 * dynamicMethod requests with an initialization marker, schema info, a fresh instance, a builder
 * or the shared default.
 */
package app.config;

import app.strings.StringDecoder;

/**
 * A collection of rules.
 */
public final class RuleSet extends GeneratedMessage<RuleSet, RuleSetBuilder> implements DynamicMessage {
  public int bitField;
  public int version = 1;

  public ProtoList<Rule> rules = emptyProtoList();

  public static final RuleSet DEFAULT_INSTANCE;
  static {
    // The default instance is built and registered once at class load, so getDefaultInstance and
    // dynamicMethod code 6 return the same object.
    RuleSet defaultInstance = new RuleSet();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(RuleSet.class, defaultInstance);
  }

  public static RuleSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one. Code 1 returns byte 1, 3 builds message info from the field
    // objects and an info string, 4 returns a new RuleSet, 5 a new builder and 6 the default; 2
    // and any other code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
          Object[] objects = new Object[] {
              StringDecoder.StringDecryptor("ScKit-1a89b992b11af7809f8ab2d22ccb57a5", "ScKit-299e8b82b89fd995"),
              StringDecoder.StringDecryptor("ScKit-841cb873c08eb0ed755a632d244572e1", "ScKit-299e8b82b89fd995"),
              RuleFactory.emptyList(),
              StringDecoder.StringDecryptor("ScKit-f08e49d86734b23893bbdf27ef349e74", "ScKit-299e8b82b89fd995"),
              Rule.class,
          };
          String info =
              StringDecoder.StringDecryptor("ScKit-133afd4589744c15985f37fe825d5c48ee1b4fbb041d24825541395859798a5c", "ScKit-299e8b82b89fd995");
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new RuleSet();
      case 4:
        return new RuleSetBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

}

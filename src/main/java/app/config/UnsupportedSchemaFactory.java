package app.config;

import app.strings.StringDecoder;

/**
 * Default factory implementation. It always returns {@code false} for isSupported, and throws
 * {@link IllegalStateException} for createSchema.
 */
public final class UnsupportedSchemaFactory implements InfoFactory {

  @Override
  public final boolean isSupported(Class<?> messageType) {
    // No message type is ever supported by this factory.
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class<?> messageType) {
    // Always thrown, whatever the type.
    throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-fee2d5315c6fc9dcc54bbcf405b32c76c7f6df70f7714830fe6d4efa129240b0", "ScKit-82ba2b58a895dbd3"));
  }
}

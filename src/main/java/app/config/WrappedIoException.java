/*
 * IOException whose message always starts with a decoded prefix: one constructor appends the
 * caller's message after its prefix, the other uses a separate prefix on its own, and both keep
 * the given cause.
 */
package app.config;

import java.io.IOException;

import app.strings.StringDecoder;

/**
 * An {@link IOException} that wraps a cause behind a fixed message prefix.
 */
public final class WrappedIoException extends IOException {

  public WrappedIoException(String message, Throwable cause) {
    // String concatenation turns a null message into the text "null" after the prefix.
    super(StringDecoder.StringDecryptor("ScKit-ea7c0e12f54863fea436f2077d643f763fc8c64a79764ff5b079541a28205b66105b0949fcdf187d7e63b541167a9da5c599e061f8f052a9b561d287410b4be95860ecf874c5c77352a1a667a9427644", "ScKit-ce2486cf5b2700eb") + message, cause);
  }

  public WrappedIoException(Throwable cause) {
    super(StringDecoder.StringDecryptor("ScKit-ea7c0e12f54863fea436f2077d643f763fc8c64a79764ff5b079541a28205b66105b0949fcdf187d7e63b541167a9da5c599e061f8f052a9b561d287410b4be9383efb5348848a87ad39cf627ef0584c", "ScKit-ce2486cf5b2700eb"), cause);
  }
}

/*
 * Signals a size mismatch as an IllegalArgumentException whose message joins a fixed prefix, the
 * expected size, a fixed separator and the actual size.
 */
package app.config;

import app.strings.StringDecoder;

public final class SizeMismatchException extends IllegalArgumentException {

  public SizeMismatchException(int expectedSize, int actualSize) {
    super(new StringBuilder(54).append(StringDecoder.StringDecryptor("ScKit-cdc6714431af9a3faa994bcf64c4be51ceeb7804bdfa968970be32da73d2a995", "ScKit-ae12892172ff8b2d"))
        .append(expectedSize).append(StringDecoder.StringDecryptor("ScKit-8bcafb238639b1967c8bc630cb3eb3c2", "ScKit-ae12892172ff8b2d"))
        .append(actualSize).toString());
  }
}

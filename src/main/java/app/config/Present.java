/*
 * Wraps one reference as a loaded result that always reports itself present and hands back that
 * reference from get; equality and hashing delegate to the reference itself.
 */
package app.config;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.strings.StringDecoder;

/**
 * Implementation of an {@link Digest} containing a reference.
 */
public final class Present<T> extends LoadResult<T> {
public final T reference;

public Present(T reference) {
this.reference = reference;
}

@Override
public final boolean isPresent() {
return true;
}

@Override
public final T get() {
return reference;
}

/**
 * Only another Present can be equal, and only when the two wrapped references are equal by their
 * own equals.
 */
@Override
public final boolean equals(@NullableDecl Object object) {
if (object instanceof Present) {
Present<?> other = (Present<?>) object;
return reference.equals(other.reference);
}
return false;
}

@Override
public final int hashCode() {
  return reference.hashCode() + 1502476572;
}

@Override
public final String toString() {
  String refString = String.valueOf(reference);
  // Presizes the builder to the reference text plus 13; for example, a reference printing as "abc"
  // gives capacity 16, and the builder still grows if more is appended.
  int capacity = refString.length() + 13;
  StringBuilder builder = new StringBuilder(capacity);
  builder.append(StringDecoder.StringDecryptor("ScKit-c6135a314055ae86d598cdf7f8c60b55", "ScKit-5b7e5c349c184935"));
  builder.append(refString);
  builder.append(StringDecoder.StringDecryptor("ScKit-5e6df4a710ae9bd09d36ad7de1b70713", "ScKit-5b7e5c349c184935"));
  return builder.toString();
}
}

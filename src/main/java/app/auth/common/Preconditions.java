/*
 * Guard helpers that throw a standard runtime exception when an argument, state, null,
 * empty-string, zero-value or thread expectation fails. When the check passes they return normally
 * or hand back the checked value, so a check can sit inside an assignment. Message variants build
 * their text only on failure, using String.valueOf for plain messages and String.format for
 * templates.
 */
package app.auth.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.device.checks.ThreadChecks;
import app.strings.StringDecoder;

public final class Preconditions {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgumentFormat(boolean expression, String template, Object... args) {
    if (!expression) {
      // The template is formatted only on failure, so a malformed template shows up as a
      // formatting exception only when the check fails.
      throw new IllegalArgumentException(String.format(template, args));
    }
  }

  public static void checkHandlerThread(Handler handler) {
    String currentName;
    // Looper.myLooper() is null on a thread without a looper, so a fixed decoded name is used for
    // the current thread instead.
    if (Looper.myLooper() != null) {
      currentName = Looper.myLooper().getThread().getName();
    } else {
      currentName = StringDecoder.StringDecryptor("ScKit-9032435eb9f3ecb3f7a0a7f920b9607c18f188eec934f7c6870df8caa4e2e1df", "ScKit-5363ea522c6b9a92");
    }
    String name = handler.getLooper().getThread().getName();
    // The message is built on every call, even when the check passes; the constant only presizes
    // the builder.
    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 36 + String.valueOf(currentName).length());
    sb.append(StringDecoder.StringDecryptor("ScKit-9020477677d8d0cc6e0aa446303d168b51eb6640615a49c77650551df03e2cf2", "ScKit-5363ea522c6b9a92"));
    sb.append(name);
    sb.append(StringDecoder.StringDecryptor("ScKit-1196f75fce50cb2270e1b872fa7abdbed39bfd983a3a1d2f2f699f6fcfbff1a6", "ScKit-5363ea522c6b9a92"));
    sb.append(currentName);
    sb.append(StringDecoder.StringDecryptor("ScKit-1f80a600755a03add0041975250fe8de", "ScKit-5363ea522c6b9a92"));
    checkHandlerThreadMessage(handler, sb.toString());
  }

  public static void checkHandlerThreadMessage(Handler handler, String message) {
    // This compares looper identity, not thread names, so a calling thread with no looper fails.
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException(message);
    }
  }

  public static void checkMainThread(String message) {
    if (!ThreadChecks.isMainThread()) {
      throw new IllegalStateException(message);
    }
  }

  public static String checkNotEmpty(String string) {
    // TextUtils.isEmpty treats both null and zero-length strings as empty, so either one throws.
    if (!TextUtils.isEmpty(string)) {
      return string;
    }
    throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-4ec93ae7a53df12e6e5858f541d98ba28100f697d856af23de251c1e500b8d0e", "ScKit-5363ea522c6b9a92"));
  }

  public static String checkNotEmptyWithMessage(String string, Object errorMessage) {
    if (!TextUtils.isEmpty(string)) {
      return string;
    }
    throw new IllegalArgumentException(String.valueOf(errorMessage));
  }

  public static void checkNotMainThread() {
    checkNotMainThreadMessage(StringDecoder.StringDecryptor("ScKit-9e7b5e648b74852e3caf67788c6dd481e2e9122cefe9d26234174bc9e51e7b1a037ccea874cf3750d6c84f4a9c3f8e69b259eddc2a40530c400d978c72ca326f", "ScKit-5363ea522c6b9a92"));
  }

  public static void checkNotMainThreadMessage(String message) {
    if (ThreadChecks.isMainThread()) {
      throw new IllegalStateException(message);
    }
  }

  /**
   * The generic return lets a caller check and assign in one expression, as the ToStringHelper
   * constructor does.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference != null) {
      return reference;
    }
    throw new NullPointerException(StringDecoder.StringDecryptor("ScKit-3e1830240ce92be29a88eabda8b337cc", "ScKit-5363ea522c6b9a92"));
  }

  public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
    if (reference != null) {
      return reference;
    }
    throw new NullPointerException(String.valueOf(errorMessage));
  }

  /**
   * Only exactly 0 fails; negative values pass.
   */
  public static int checkNotZero(int value) {
    if (value != 0) {
      return value;
    }
    throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-1b2038347dd02260002e7adb4ede0ec39e114268be0d7ce6d965ca906c186161", "ScKit-5363ea522c6b9a92"));
  }

  /**
   * State checks throw IllegalStateException and argument checks IllegalArgumentException, so
   * choose by whether the object's condition or the caller's input is wrong.
   */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkStateWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkStateFormat(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(template, args));
    }
  }
}

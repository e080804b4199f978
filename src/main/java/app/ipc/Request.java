/*
 * Base of one pending IPC call: it holds the message code, the payload Bundle and a data type,
 * plus a TaskCompletionSource that the caller waits on. Subclasses read the reply Bundle in
 * handleResult and end the task through complete or fail. Each of those writes a debug log line
 * when its tag is loggable, then sets the task's result or exception. isVoidResult feeds toString,
 * so each log line shows whether the request expects a value.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import app.tasks.TaskCompletionSource;

import static app.strings.StringDecoder.decode;

public abstract class Request<T> {
  public final int what;
  public final Bundle data;
  public final int dataType;
  /**
   * One source per request, created with the object; complete and fail are the only members here
   * that set it.
   */
  public final TaskCompletionSource<T> task = new TaskCompletionSource<>();

  public Request(int what, int type, Bundle data) {
    this.what = what;
    this.dataType = type;
    this.data = data;
  }

  public abstract void handleResult(Bundle result);

  public abstract boolean isVoidResult();

  public final void fail(RequestError error) {
    String decode_tag = decode("ScKit-1e24bca17d72be2a43a842d9109453aa76b3aed0b8a3a81a362b8292c327f9d7","ScKit-745cae8cdfb90a1a");
    if (Log.isLoggable(decode_tag, 3)) {
      String reqProcessedCode = String.valueOf(this);
      String errorCode = String.valueOf(error);
      // The capacity is the two texts' lengths plus 14; it only presizes the buffer and does not
      // change the resulting text.
      Log.d(decode_tag, new StringBuilder(String.valueOf(reqProcessedCode).length()
              + 14 + String.valueOf(errorCode).length()).append(decode("ScKit-ab19e39acdca511edf57c841d0b1a2f8","ScKit-f8d05ffe71319ebf"))
              .append(reqProcessedCode).append(decode("ScKit-5875ac759c1310e8d7639169c6f9751e","ScKit-f8d05ffe71319ebf")).append(errorCode).toString());
    }
    // The exception is set after the log call, so the debug line is written before the task is
    // marked failed.
    this.task.setException(error);
  }

  public final void complete(T value) {
    String decode_tag = decode("ScKit-b655a32f0c41c25c848f68356a9fc62a6f240f80340f47ee1ea4317252f27897","ScKit-f8d05ffe71319ebf");
    if (Log.isLoggable(decode_tag, 3)) {
      String reqProcessedCode = String.valueOf(this);
      String valueCode = String.valueOf(value);
      Log.d(decode_tag, new StringBuilder(String.valueOf(reqProcessedCode).length()
              + 16 + String.valueOf(valueCode).length()).append(decode("ScKit-a7a946cd621424283838b566fa88633c","ScKit-f8d05ffe71319ebf"))
              .append(reqProcessedCode).append(decode("ScKit-5875ac759c1310e8d7639169c6f9751e","ScKit-f8d05ffe71319ebf")).append(valueCode).toString());
    }
    this.task.setResult(value);
  }

  @Override
  public String toString() {
    int type = this.dataType;
    int coded = this.what;
    boolean voidResultCode = isVoidResult();
    // 55 is only an initial buffer size; longer text makes the builder grow.
    return new StringBuilder(55)
            .append(decode("ScKit-9fd0384644cb66342a9a04ba668eaa7a","ScKit-f8d05ffe71319ebf")).append(type)
            .append(decode("ScKit-290c22c4137b48c948371ded014b5cfa","ScKit-f8d05ffe71319ebf")).append(coded)
            .append(decode("ScKit-56bc740d55240024a5004243a753b788","ScKit-f8d05ffe71319ebf")).append(voidResultCode)
            .append(decode("ScKit-18025f46db7153447912c2a993da5086","ScKit-f8d05ffe71319ebf")).toString();
  }
}

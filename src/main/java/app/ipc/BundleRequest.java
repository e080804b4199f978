/*
 * Request whose result is a Bundle: it records 1 as its data type, and handleResult takes one
 * nested Bundle from the reply under a fixed key and completes the task with it.
 */
package app.ipc;

import android.os.Bundle;

import static app.strings.StringDecoder.decode;

public final class BundleRequest extends Request<Bundle> {
  public BundleRequest(int what, int type, Bundle data) {
    super(what, 1, data);
  }

  @Override
  public final void handleResult(Bundle result) {
    Bundle token = result.getBundle(decode("ScKit-1f4dd063faa76274383844fc518425b4","ScKit-82a30724c649fc8f"));
    // A reply without that nested Bundle completes with Bundle.EMPTY instead of null, so this path
    // never completes the task with null.
    complete(token != null ? token : Bundle.EMPTY);
  }

  @Override
  public final boolean isVoidResult() {
    return false;
  }
}

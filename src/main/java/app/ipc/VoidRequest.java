/*
 * Request with no result value: a reply with a fixed boolean flag set completes the task with
 * null, and any other reply fails it with a RequestError of code 4. Its data type is recorded as
 * 2.
 */
package app.ipc;

import android.os.Bundle;

import static app.strings.StringDecoder.decode;

public final class VoidRequest extends Request<Void> {
  public VoidRequest(int what, int type, Bundle data) {
    super(what, 2, data);
  }

  @Override
  public final void handleResult(Bundle result) {
    // A missing key reads as false, so an empty reply counts as a failure.
    if (result.getBoolean(decode("ScKit-74fa10415771ab01de968f2d3d105da8","ScKit-955bfdad66bf1eb9"), false)) {
      complete(null);
      return;
    }
    fail(new RequestError(4, decode("ScKit-d35ab635c524430a246677781ab03b305778a7f5ff52e5d138c7fbeb29e07d374cce96d1caec85ceadf125c60e9bb2ce","ScKit-e3c81ea27294d310")));
  }

  @Override
  public final boolean isVoidResult() {
    return true;
  }
}

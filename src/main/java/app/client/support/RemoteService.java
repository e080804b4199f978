package app.client.support;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Callback that receives a Bundle from the remote service.
 */
public interface RemoteService extends IInterface {
    void onBundleReceived(Bundle bundle);
}

package app.remote.call;

import android.os.IBinder;

import app.media.session.store.BaseProxy;

import app.strings.StringDecoder;

/**
 * Client side of {@link CallbackInterface} for a binder in another process.
 */
public final class CallbackProxy extends BaseProxy implements CallbackInterface {
    public CallbackProxy(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-3c79baa2addfbe3f411fab01ed4777e5d299e0f10dc592ff6eb518bd592688162a7781804d27505dd1b2b640c13e337cd1021c2cd986c4403acad7e43d04ea3d76203b70e968c521565d94bcdf118e44", "ScKit-b5095ae9ae61842b"));
    }
}

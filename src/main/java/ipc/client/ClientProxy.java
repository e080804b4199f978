/*
 * Binder proxy for ClientInterface that passes the remote IBinder and a decoded interface
 * descriptor to BaseProxy and adds no methods of its own.
 */
package ipc.client;

import app.media.session.store.BaseProxy;
import android.os.IBinder;

import app.strings.StringDecoder;

public final class ClientProxy extends BaseProxy implements ClientInterface
{
    public ClientProxy(IBinder base) {
        super(base, StringDecoder.StringDecryptor("ScKit-fe230872c31dc3e10a1b7de0f37505984cd4e4776fbb6d733b1ec780560b1e1aae51017a66a8a2bfcda4d8ef0b1e7fe8004d81feaafd28aa8eee95797b2972b6a58aa80f478252115a48d0e279b35911", "ScKit-3c32861e08f7a4e3"));
    }
}

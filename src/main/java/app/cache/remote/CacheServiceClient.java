/*
 * Connects to a remote bound service, passing the fixed service id 39 and the connection callbacks
 * to the ServiceClient2 base. The base class calls these overrides to get the descriptor, the
 * action that starts the service, and the interface for a returned binder. An interface found in
 * the same process is used directly; otherwise calls go through CacheServiceProxy.
 */
package app.cache.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import api.client.GoogleApi;

import app.strings.StringDecoder;

public final class CacheServiceClient extends ServiceClient2 {
    public CacheServiceClient(final Context context, final Looper looper, final ClientSettings clientSettings, final GoogleApi.ConnectionCallbacks connectionCallbacks, final GoogleApi.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.StringDecryptor("ScKit-3ca2b0e52e6386d45d22893e7409a27c2eb1aee95967a3f99bbed384fda83c89cf93f272a7c7ba6b293a48ba00965bc29b8435a4ae0f652c4fae9ed148bed873", "ScKit-89bbb0963f7a6e7d");
    }
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-3ca2b0e52e6386d45d22893e7409a27c2eb1aee95967a3f99bbed384fda83c89cf93f272a7c7ba6b293a48ba00965bc29b8435a4ae0f652c4fae9ed148bed873", "ScKit-89bbb0963f7a6e7d"));
        // queryLocalInterface returns an object only when the service runs in this process, and
        // then no marshalling proxy is needed.
        if (queryLocalInterface instanceof AdViewHolder) {
            return (AdViewHolder)queryLocalInterface;
        }
        return new CacheServiceProxy(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.StringDecryptor("ScKit-3ca2b0e52e6386d45d22893e7409a27c60674dca16f789f03063758305345768ff796d27829bb14192b0333f022ab5ee", "ScKit-89bbb0963f7a6e7d");
    }
}

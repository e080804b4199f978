package app.analytics.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import app.strings.StringDecoder;

/**
 * Client for the remote measurement service. It passes 93 and a null account name to the base
 * client.
 */
public final class ServiceClient extends app.auth.common.ServiceClient {
    public ServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 93, callbacks, failedListener, (String) null);
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.StringDecryptor("ScKit-3951bea250c2303f4d51a75d6440973e1a8d7faf4f695315ec92285d72f069a3c97ce0203e6b77555a998271b39c881ef307d29c42f62b54b18e3fa62570dc6c", "ScKit-f41c60d02f755595");
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface instead of a proxy.
        if (binder == null) {
            return null;
        }

        IInterface iface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-3951bea250c2303f4d51a75d6440973e1a8d7faf4f695315ec92285d72f069a3c97ce0203e6b77555a998271b39c881ef307d29c42f62b54b18e3fa62570dc6c", "ScKit-f41c60d02f755595"));
        // A same-process implementation is returned as is; any other binder is wrapped in a proxy
        // for cross-process calls.
        if (iface instanceof RemoteService) {
            return (RemoteService) iface;
        }

        return new RemoteServiceProxy(binder);
    }

    @Override
    public final int getMinApkVersion() {
        // The base client uses this as the minimum service package version it accepts.
        return 12451000;
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.StringDecryptor("ScKit-3951bea250c2303f4d51a75d6440973e1a8d7faf4f695315ec92285d72f069a3646238ae8be2130867fc4e2a72856ce1", "ScKit-f41c60d02f755595");
    }

}

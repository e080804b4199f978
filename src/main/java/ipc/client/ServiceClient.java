/*
 * Configures a ServiceClient2 subclass for one remote service: it supplies a service descriptor, a
 * start action and a minimum version, turns a raw IBinder into a ClientInterface, and builds
 * connection extras from an optional SignInExtras. The constructor forwards context, looper,
 * settings and callbacks to the base class. The same descriptor string is decoded in both
 * getServiceDescriptor and createServiceInterface, so the two must stay equal.
 */
package ipc.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import auth.signin.SignInApis.SignInExtras;

import app.strings.StringDecoder;

public final class ServiceClient extends ServiceClient2
{
    public final SignInExtras extrasProvider;

    @Override
    public final
    Bundle createExtras() {
        // A null SignInExtras still yields an empty Bundle, so this method never returns null.
        if (this.extrasProvider == null) {
            return new Bundle();
        }
        return this.extrasProvider.toBundle();
    }

    @Override
    public final
    String getServiceDescriptor() {
        String name = "ScKit-a21f5a99424bfde60d344a228b5436cfff65103bce7021929f62a810433dbc1bf74263681f5dc9b5d0b6092bb7cba45899b340ebaff23a3022d2b316c64c19dfd27b63a86fba8ec5d692358423ad8ac7";
        return StringDecoder.StringDecryptor(name, "ScKit-694747a0e0084e84");
    }

    @Override
    public final
    IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String name = "ScKit-a21f5a99424bfde60d344a228b5436cfff65103bce7021929f62a810433dbc1bf74263681f5dc9b5d0b6092bb7cba45899b340ebaff23a3022d2b316c64c19dfd27b63a86fba8ec5d692358423ad8ac7";
        name = StringDecoder.StringDecryptor(name, "ScKit-694747a0e0084e84");
        IInterface localInterface = binder.queryLocalInterface(name);
        // queryLocalInterface returns an implementation that lives in this process; if it is
        // absent or not a ClientInterface, calls go through a ClientProxy over the binder.
        return ((localInterface instanceof ClientInterface)) ? ((ClientInterface)localInterface) : new ClientProxy(binder);
    }

    @Override
    public final
    int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final
    String getStartServiceAction() {
        String s = "ScKit-a21f5a99424bfde60d344a228b5436cfff65103bce7021929f62a810433dbc1bbf76c1e923f6438c0c20cafb9e3f2b1042e80270c466422c6a25bc992b15b48f";
        return StringDecoder.StringDecryptor(s, "ScKit-694747a0e0084e84");
    }

    public
    ServiceClient(Context context, Looper looper, ClientSettings settings, SignInExtras apiOptions, GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
		super(context, looper, 68, settings, callbacks, listener);
        this.extrasProvider = apiOptions;
    }
}

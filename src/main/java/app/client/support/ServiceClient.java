/*
 * Binder client that connects to a remote service, identified by a descriptor and start action,
 * and supplies the service-specific settings the base class needs. When the binder arrives,
 * createServiceInterface turns it into a usable interface. That is the local object if one is
 * registered under the descriptor, otherwise a proxy around the binder.
 */
package app.client.support;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import app.availability.ResourceVersion;
import app.bundle.SyncKeys;

import static app.strings.StringDecoder.SD;

public final class ServiceClient extends ServiceClient2 {

    public ServiceClient(Context context, Looper looper, ClientSettings clientSettings,
                              GoogleApi.ConnectionCallbacks connectionCallbacks,
                              GoogleApi.ConnectionFailedListener connectionFailedListener) {
        // The fixed integer is passed to the base class together with the caller's looper,
        // settings and callbacks.
        super(context, looper, 161, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return SD("ScKit-1b0c5c44d4850b6ad1b0faf0b72403b51338830452c99a3f9e9f2d20c0f8e3c3bddcca0a8b6b0b5f674940b694b0de9abf08413b337bbc203da40277e28e8848","ScKit-7acd365b13c80968");
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder gives no interface rather than a proxy around null.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns a non-null object only when the binder was created in this
        // process under the same descriptor.
        IInterface iInterface = service.queryLocalInterface(SD("ScKit-1b0c5c44d4850b6ad1b0faf0b72403b51338830452c99a3f9e9f2d20c0f8e3c3bddcca0a8b6b0b5f674940b694b0de9abf08413b337bbc203da40277e28e8848","ScKit-7acd365b13c80968"));
        // When no local ServiceInterface is found, calls go through CastCallbackProxy, which wraps
        // the raw binder.
        return iInterface instanceof ServiceInterface ? (ServiceInterface) iInterface
                : new CastCallbackProxy(service);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getStartServiceAction() {
        return SD("ScKit-1b0c5c44d4850b6ad1b0faf0b72403b559f49c966b8ce3815aa36b6eb96e8ceeeb08c3603c454e4040b149c192b85ff06500b2b380f7ce14da8d71d46848a5ce8f59b1910799a700143ba8c29e597ff4","ScKit-7acd365b13c80968");
    }

    @Override
    public final ResourceVersion[] getApiFeatures() {
        // Every key in SyncKeys.allKeys is reported as a supported feature.
        return SyncKeys.allKeys;
    }
}

package vendor.services.android.core.clients.login;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;

/**
 * Plain stand-in for the client of Play services' credentials service, which is not rebuilt
 * here: it names the service and binds to nothing that answers.
 */
public final class SignInGmsClient extends ServiceClient2<IInterface> {
    public static final String SERVICE = "vendor.services.android.core.clients.login.ICredentialsService";

    public SignInGmsClient(Context context, Looper looper, ClientSettings settings,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        super(context, looper, 68, settings, callbacks, listener);
    }

    @Override
    public String getServiceDescriptor() {
        return SERVICE;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(SERVICE);
    }

    @Override
    public String getStartServiceAction() {
        return SERVICE + ".START";
    }
}

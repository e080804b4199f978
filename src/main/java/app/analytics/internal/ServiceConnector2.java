package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import app.auth.common.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import app.cache.wake.ServiceBinder;
import app.strings.StringDecoder;

/**
 * Bridges a direct bind and a ServiceClient connection to the same remote service for the owning
 * AppService. The connecting flag, guarded by this object's monitor, blocks a second attempt
 * while one is pending; each failure path clears it again.
 */
public final class ServiceConnector2 implements ServiceConnection, app.auth.common.ServiceClient.ConnectionCallbacks, app.auth.common.ServiceClient.OnConnectionFailedListener {
    public final AppService owner;
    public volatile ServiceClient client;
    public volatile boolean connecting;

    public ServiceConnector2(AppService owner) {
        this.owner = owner;
    }

    // Always clears the connecting flag; the value argument is ignored.
    public static boolean clearConnecting(ServiceConnector2 connector, boolean value) {
        connector.connecting = false;
        return false;
    }

    /**
     * Must run on the owner's callback thread. A call made while an attempt is pending only logs,
     * so at most one bind is in flight.
     */
    public final void bindService(Intent intent) {
        Preconditions.checkMainThread(null);
        Context context = owner.manager.getContext();
        ServiceBinder binder = ServiceBinder.getInstance();
        synchronized (this) {
            if (connecting) {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-2a1d0aa261d9181a15ed8b17d979e8872d5e07e7d5a02e171592b34e32207a31b466a4a65880e6376c9bc125eb1855a8", "ScKit-74f90e15a05a2ba8"));
            } else {

                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-14e86e47cc280d8781835c72a0cabb898868408928e51be50f71fac385ba68f3c5eb1aa1252e593e324574ed1c2cb28c", "ScKit-74f90e15a05a2ba8"));
                // Set before binding so a callback that arrives during bindService already sees
                // the attempt as pending.
                connecting = true;
                binder.bindService(context, intent, AppService.getServiceConnection(owner), 129);
            }
        }
    }

    /**
     * Only disconnects a client that is connected or mid-transition, then always drops the
     * reference, so the next connect() builds a fresh client.
     */
    public final void disconnectClient() {
        if (client != null && (client.isConnected() || client.isTransitioning())) {
            client.disconnect();
        }
        client = null;
    }

    /**
     * Builds a new client only when none exists or the old one is neither connected nor
     * transitioning; otherwise it just logs, so a live client is never replaced.
     */
    public final void connect() {
        Preconditions.checkMainThread(null);
        Context context = owner.manager.getContext();
        synchronized (this) {
            if (connecting) {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-58980df1a64501c8d5a778efb36e82a1a646612fc9d4abd61dae235ae45f94f55cd9debdb4f5fcef5d41d0405f6d7244", "ScKit-947d291a7275c809"));
            } else if (client == null || (!client.isTransitioning() && !client.isConnected())) {
                client = new ServiceClient(context, Looper.getMainLooper(), this, this);
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-cdd0223f945b153bb4734cda368f2a30b26c1c19970aa2231b5d93dc78a9e4cc", "ScKit-947d291a7275c809"));
                connecting = true;
                Preconditions.checkNotNull(client);
                client.checkGooglePlayAndConnect();
            } else {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-1b80252dacf6c783670319a269d47187bf2dde6cc357023cdd906a4d01afa9d4c2e0277f0d77aeec4924e7d32d4156d7", "ScKit-947d291a7275c809"));
            }
        }
    }

    /**
     * Runs on the main thread; recovery is posted to the scheduler rather than done inline in the
     * callback.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6c2033b3d234c716510e2c3c61f457e757512adcfd4322c46191def4843b53ad98bfd947f72ee771da423f36a3c29b2d785b78531656447375c61afc2464f2f0", "ScKit-947d291a7275c809"));
        owner.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-430ffb03ed8d5cc9c6d6462492a850e096e417bc1574de5ffc93bdd0f40c485d", "ScKit-947d291a7275c809"));
        owner.manager.getTaskRunner().post(new ServiceStarter(this));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6c2033b3d234c716510e2c3c61f457e757512adcfd4322c46191def4843b53ad990a5e05375d6bc8ce340700f8405b06", "ScKit-947d291a7275c809"));
        // On a dead or not-yet-ready service, both the client and the flag are reset so a later
        // connect() can retry from scratch.
        synchronized (this) {
            try {
                Preconditions.checkNotNull(client);
                RemoteService service = (RemoteService) client.getConnectedService();
                owner.manager.getTaskRunner().post(new FlushTask(this, service));
            } catch (Exception e) { // the client rethrows DeadObjectException unchecked
                client = null;
                connecting = false;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6c2033b3d234c716510e2c3c61f457e757512adcfd4322c46191def4843b53adb7f5923654cb6bd5c9fb424143577604", "ScKit-947d291a7275c809"));
        Digest logsUtils = owner.manager.getLogger();
        if (logsUtils != null) {
            logsUtils.getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-532cf3449fc8549bb25d37534cebb4fd670129480088f75649acd42ea2dcd67c", "ScKit-6df365b9983bc823"), result);
        }

        // Clears state under the lock before the failure task is posted, so that task sees no
        // pending attempt.
        synchronized (this) {
            connecting = false;
            client = null;
        }

        owner.manager.getTaskRunner().post(new ServiceStarter(this));
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder binder) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-71e3627da847d2b9ee9cd38348cd637e0601ac38edcac542557f29c08a1a0b6431f6b19c38a2ef1a7e29bc2fdc8b79f8", "ScKit-6df365b9983bc823"));
        synchronized (this) {
            // A null binder ends the attempt without unbinding; only the flag is cleared.
            if (binder == null) {
                connecting = false;
                owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-2b72e143f74f7f839b0bc1bb098d774a807b3b2e4dca6e8e82e65f0c3bd2bdc3e90778ecb4d49caf6075ed847a34e5b1", "ScKit-6df365b9983bc823"));
            } else {
                RemoteService service = null;

                try {
                    String desc = binder.getInterfaceDescriptor();
                    // The binder's descriptor must match before the interface is used; a local
                    // implementation is taken directly, otherwise calls go through a proxy.
                    if (StringDecoder.StringDecryptor("ScKit-3a7a565fab716905b21b7a5a43cb82d3a006810ac326ed3c0acaaf15769cec28e45df0c1733868aa8fb1b20ec89332f3adec851a9614dcff80b6ffcd1743dcd5", "ScKit-6df365b9983bc823").equals(desc)) {
                        IInterface iface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-3a7a565fab716905b21b7a5a43cb82d3a006810ac326ed3c0acaaf15769cec28e45df0c1733868aa8fb1b20ec89332f3adec851a9614dcff80b6ffcd1743dcd5", "ScKit-6df365b9983bc823"));
                        if (iface instanceof RemoteService) {
                            service = (RemoteService) iface;
                        } else {
                            service = new RemoteServiceProxy(binder);
                        }

                        owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-49dfcfa82d60d6099f809312cd50d9df57ffd1f1e1a2c1bec0938deff3bfb66886078a1358264edc7b83dcf1b489e5fc", "ScKit-6df365b9983bc823"));
                    } else {
                        owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-ccf6b002e166511fbe1dcaa24378954db66835ec67fd28f2358b11a3e74db8ed054200ca1f1868e9a2057fdba993975f", "ScKit-6df365b9983bc823"), desc);
                    }
                } catch (RemoteException e) {
                    owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6dae2f48959c878dcb4065197d88d1caf8b580ee14b5ff5509bd5ed33b1493bb2d75e932da7ea707021c07264a1e2d5c7a81f1a6b989bbccc68df98877ef1dd4", "ScKit-6df365b9983bc823"));
                }

                if (service != null) {
                    owner.manager.getTaskRunner().post(new FlushTask(this, service));
                } else {
                    // Any outcome without a usable service releases the binding. An
                    // IllegalArgumentException from unbinding is swallowed, since the connection
                    // may already be unbound.
                    connecting = false;

                    try {
                        ServiceBinder serviceConnection = ServiceBinder.getInstance();
                        serviceConnection.unbindService(owner.manager.getContext(), AppService.getServiceConnection(owner));
                    } catch (IllegalArgumentException e) {
                    }
                }

            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-e774e650af779118afbf219cc38a0646671d61688c2f9f770d2cddc23460be3005dff36bdc82f9421c34b5f5d5a9692002aed0e44c29281c5dc073a68e5ca42a", "ScKit-d67b91458a645dea"));
        owner.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-70b4483d173737cbdf900fe99b7b4d5c6ccb5ac9504496bd5461b07d5a43b34c", "ScKit-d67b91458a645dea"));
        // Disconnect handling is deferred to the scheduler with the component name.
        owner.manager.getTaskRunner().post(new DisconnectedTask(this, componentName));
    }

}

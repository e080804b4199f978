/*
 * Binds to a cast service and builds the connection bundle from the device, the connection flags,
 * an optional extra bundle and a session label. ServiceClient2 drives the lifecycle. It calls
 * createServiceInterface to wrap the returned binder, and uses the getters for the descriptor,
 * start action, minimum version and feature list. disconnect first notifies the remote service and
 * then always runs the base disconnect.
 */
package app.client.support;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

import api.client.GoogleApi;

import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import app.availability.ResourceVersion;
import app.bundle.SyncKeys;

import app.strings.StringDecoder;

public final class CastClient extends ServiceClient2<CastService> {
    public static final TagLogger LOG = new TagLogger(StringDecoder.StringDecryptor("ScKit-cdae5a051669a0528d25755d5a08ca873ea17d288e63d31b605a8ef485e92dd3", "ScKit-d4c1536b26442fb6"));
    public final CastDevice castDevice;
    public final long connectionFlags;
    public final Bundle extraBundle;
    public final String sessionLabel;

    public CastClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice device, long connectionFlags, Bundle extras, String sessionLabel, GoogleApi.ConnectionCallbacks connectionCallbacks, GoogleApi.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 10, clientSettings, connectionCallbacks, connectionFailedListener);
        this.castDevice = device;
        this.connectionFlags = connectionFlags;
        this.extraBundle = extras;
        this.sessionLabel = sessionLabel;
    }

    @Override
    public final Bundle createExtras() {
        // The device writes itself into the bundle first, then the flags and the label are added
        // under fixed keys. The caller's extras are merged last with putAll, so any key they share
        // with these entries replaces the value written here. A null extras bundle is skipped.
        Bundle bundle = new Bundle();
        LOG.debug(StringDecoder.StringDecryptor("ScKit-cbb2f6417d8f48cd62fbb07d4a48eee15d3e7044ba1afa6eb1478b31921e919c", "ScKit-d4c1536b26442fb6"), new Object[0]);
        this.castDevice.putInBundle(bundle);
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-b8b1e29172b52322cbdfcf154949eda85e6744a83c3edfed8ef21d52d9c4f119231202145883498ebd3fba1a857a9465", "ScKit-d4c1536b26442fb6"), this.connectionFlags);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-b66425d09f14b7c80b72e04f7c9d42c8b85039e55c43ecfc2feeada553f76979", "ScKit-d4c1536b26442fb6"), this.sessionLabel);
        Bundle extras = this.extraBundle;
        if (extras != null) {
            bundle.putAll(extras);
        }
        return bundle;
    }

    @Override
    public final void disconnect() {
        // The remote disconnect is best effort. A RemoteException or an IllegalStateException,
        // including one from getConnectedService, is only logged. The finally block still calls
        // super.disconnect, so local teardown happens either way.
        try {
            ((CastService) getConnectedService()).disconnect();
        } catch (RemoteException | IllegalStateException e) {
            LOG.debugWithThrowable(e, StringDecoder.StringDecryptor("ScKit-e6b538cc1fca8a9c8d8bb30efa17c4ea89c7fc17c1dd7db7c51e712b6be43fe188aff31ce6ff370d70136ca713f03160ac11c41f7ba16170d6f7a2fb9b65b3aa", "ScKit-d4c1536b26442fb6"), e.getMessage());
        } finally {
            super.disconnect();
        }
    }

    @Override
    public final CastService createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder lives in this process, queryLocalInterface returns the local object and it
        // is used directly. Otherwise calls go through a CastServiceProxy over the binder. The
        // descriptor is the same one getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-b8b1e29172b52322cbdfcf154949eda89de8c4009fc146aa70c7def52c1b17862e1889a2ac2ae0136c1fc6115e92c2a28c5b87d75e48b339b7401b39a7f15f03", "ScKit-d4c1536b26442fb6"));
        if (queryLocalInterface instanceof CastService) {
            return (CastService) queryLocalInterface;
        }
        return new CastServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 19390000;
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.StringDecryptor("ScKit-b8b1e29172b52322cbdfcf154949eda89de8c4009fc146aa70c7def52c1b17862e1889a2ac2ae0136c1fc6115e92c2a28c5b87d75e48b339b7401b39a7f15f03", "ScKit-d4c1536b26442fb6");
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.StringDecryptor("ScKit-b8b1e29172b52322cbdfcf154949eda877c1bafa22cfec90543f0486661437675b1fecd29ef62507cf5f0d532f63939e50d02da1edf08fe3c206bb18bcd4632da7739a450759aa44665de9b02a848243", "ScKit-d4c1536b26442fb6");
    }

    @Override
    public final ResourceVersion[] getApiFeatures() {
        return SyncKeys.allKeys;
    }
}

/*
 * Client-side proxy that sends AdViewHolder calls over a binder; CacheServiceClient creates it
 * when the service is not local.
 */
package app.cache.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

public final class CacheServiceProxy extends BaseProxy implements AdViewHolder
{
    public CacheServiceProxy(final IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-916e0fcf2e60abfc7b196297795c41a881fb0f72e04c0ae9783d0484c0734a64d25657555bf3999653d1c9dbcc729212e107384168fd83f863fc7b37c3e5c9d0", "ScKit-32ecdb13b423d57c"));
    }
    
    @Override
    public final void requestCallback(final PrefsHelper prefsHelper) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        // The PrefsHelper is written as a binder interface so the remote side can call back into
        // it, and transaction code 1 selects this operation.
        ParcelUtil.writeInterface(parcel, prefsHelper);
        this.sendTransaction(1, parcel);
    }
}

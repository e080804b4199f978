/*
 * Binder interface for fetching a Bitmap by Uri. asInterface picks the implementation: the local
 * object when the binder lives in this process, otherwise a BitmapServiceProxy that marshals each
 * call.
 */
package app.bitmap.remote;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public interface BitmapService extends IInterface {
    Bitmap fetchBitmap(Uri uri) throws RemoteException;

    public abstract static class BitmapServiceStub extends BaseStub implements BitmapService {

        protected BitmapServiceStub() {
            super(null);
        }

        public static BitmapService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if(null == binder) {
                return null;
            } else {
                IInterface iface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-ca5fa7cb10a8aa56d0ad555d825a460e3fd6370328c108f84c76e307294a3e3d62e088431f38e53b929d936057c00fd90989eb2d44a8f5f30e7b97e9bd51e31eda70343d83318b90ba1c87bebb77c330", "ScKit-cc65b910f9f77bb9"));
                // queryLocalInterface returns an object only for a local binder registered under
                // this descriptor; remote binders get wrapped.
                return iface instanceof BitmapService ? (BitmapService)iface : new BitmapServiceProxy(binder);
            }
        }
    }
}

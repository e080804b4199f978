/*
 * Client side of BitmapService: fetchBitmap writes the Uri into a parcel, sends it as transaction
 * 1 through the BaseProxy, and reads a Bitmap back from the reply.
 */
package app.bitmap.remote;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class BitmapServiceProxy extends BaseProxy implements BitmapService {

    public BitmapServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-2582d7259da4df468128f7fb23bd0383d654420d1f2f8fba785cb0915825cdec26a5dadcf979be7b045274a79c0bad65f81e4b78e53668b70b60045b80a58f894b4a45ecab1e4a0bdb5dbbd011e72874", "ScKit-00bf3f8724d95541"));
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel dataMarshalling = this.obtainParcel();
        ParcelUtil.writeUri(dataMarshalling, uri);
        // Code 1 must match the code the receiving stub maps to fetchBitmap.
        Parcel replyMarshalling = this.transact(1, dataMarshalling);
        Bitmap bitmap = ParcelUtil.readParcelable(replyMarshalling, Bitmap.CREATOR);
        // The reply is recycled only after the Bitmap has been read from it.
        replyMarshalling.recycle();
        return bitmap;
    }
}

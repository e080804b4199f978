/*
 * Client-side binder proxy for one remote call: it writes a token parcel and a wrapped object into
 * a request, sends it as a transaction and returns the boolean the remote side writes back.
 */
package app.auth.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.availability.TokenParcel;
import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.binder2.ObjectWrapper;
import app.strings.StringDecoder;

public final class CertificateServiceProxy extends BaseProxy implements DynamiteCreator {
  public CertificateServiceProxy(IBinder binder) {
    // The binder and a decoded string are handed to BaseProxy; this class keeps no state of its
    // own.
    super(binder, StringDecoder.StringDecryptor("ScKit-17445504d20a21f75e66ec60bba48d3371718fad3dd15ec8d31245d4d7897931b33d1e392bcacd024f853dadb0924652f47b9f4e7877e1fa79bd6d2ccb471114", "ScKit-920edf1118ec0b74"));
  }

  @Override
  public final boolean checkPackage(TokenParcel tokenParcel, ObjectWrapper objectWrapper) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeParcelable(data, tokenParcel);
    ParcelUtil.writeStrongInterface(data, objectWrapper);
    // Transaction code 5 and the write order (parcelable first, then the interface) must match
    // what the remote side reads, because parcels are read by position.
    Parcel reply = transactAndReadReply(5, data);
    boolean result = ParcelUtil.readBoolean(reply);
    reply.recycle();
    return result;
  }
}

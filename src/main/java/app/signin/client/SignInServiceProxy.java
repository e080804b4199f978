/*
 * Client-side binder proxy for SignInService. Each method takes a parcel from obtainParcel, writes
 * its arguments in a fixed order and sends them with transact using a method code: 9 for saving
 * the default account, 7 for clearing it and 12 for signing in. The receiving side must use the
 * same codes and read the arguments in the same order.
 */
package app.signin.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.auth.common.BinderHelper;
import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class SignInServiceProxy extends BaseProxy implements SignInService {
   public SignInServiceProxy(IBinder binder) {
      super(binder, StringDecoder.StringDecryptor("ScKit-ef48790467d63128523ae091b267a19047c423194ad15d326b8fcac3a0614b9082889b234a227950094f2e0c48cd25b5c8c2eba1ab9615b991218ae1faee042d", "ScKit-540be298d6c3f261"));
   }

   @Override
   public final void saveDefaultAccount(BinderHelper accessor, int sessionId, boolean isDefault) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The accessor goes first as a strong binder, then the session id, then the flag.
      ParcelUtil.writeStrongInterface(data, accessor);
      data.writeInt(sessionId);
      ParcelUtil.writeBoolean(data, isDefault);
      this.transact(9, data);
   }

   @Override
   public final void clearAccount(int sessionId) throws RemoteException {
      Parcel data = this.obtainParcel();
      // Clearing sends only the session id.
      data.writeInt(sessionId);
      this.transact(7, data);
   }

   @Override
   public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The request parcelable is written before the callbacks. The callbacks object is sent as a
      // binder so the service can call its result methods later.
      ParcelUtil.writeParcelable(data, request);
      ParcelUtil.writeStrongInterface(data, callbacks);
      this.transact(12, data);
   }


}

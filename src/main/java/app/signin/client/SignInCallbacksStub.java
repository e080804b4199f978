/*
 * Receives incoming binder transactions that carry sign-in results and sends each one, by
 * transaction code, to one of the SignInCallbacks methods, which a subclass implements. Each
 * handled code reads its arguments from the parcel, calls the callback, writes a no-exception
 * reply and returns true.
 */
package app.signin.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import app.auth.common.ResolveAccountResponse;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public abstract class SignInCallbacksStub extends BaseStub implements SignInCallbacks {
   public SignInCallbacksStub() {
      // BaseStub is given the interface descriptor this stub answers for.
      super(StringDecoder.StringDecryptor("ScKit-c9f0c85347c929ac52828db352e55ad14a5c043aecb8fd8b92b9d319f6ebee816343d2ccd65498936bde23253f4f311b93c0e85537e6e20742f7d1cf7e6080b4", "ScKit-cc3b6ab10be712bc"));
   }

   @Override
   public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 3, 4, 6, 7 and 8 are handled. Code 5 and any unknown code return false without
      // touching the reply, so the transaction counts as unhandled.
      switch (code) {
         case 3:
            // Arguments must be read in the order the sender wrote them: the ConnectionResult
            // first, then the ResolveAccountResponse.
            onResolveAccountResult(ParcelUtil.readParcelable(data, ConnectionResult.CREATOR), ParcelUtil.readParcelable(data, ResolveAccountResponse.CREATOR));
            reply.writeNoException();
            return true;
         case 4:
            onSignOutResult(ParcelUtil.readParcelable(data, Status.CREATOR));
            reply.writeNoException();
            return true;
         case 5:
         default:
            return false;
         case 6:
            onRevokeResult(ParcelUtil.readParcelable(data, Status.CREATOR));
            reply.writeNoException();
            return true;
         case 7:
            // The Status comes before the account here, matching the sender's write order.
            onSignInResult(ParcelUtil.readParcelable(data, Status.CREATOR), ParcelUtil.readParcelable(data, GoogleSignInAccount.CREATOR));
            reply.writeNoException();
            return true;
         case 8:
            onSignInResponse(ParcelUtil.readParcelable(data, SignInResponse.CREATOR));
            reply.writeNoException();
            return true;
      }
   }


}

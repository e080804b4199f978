/*
 * Client-side proxy for the sign-in service. signIn writes the listener's binder and then the
 * options into a fresh data parcel, and sends them as transaction 103. The receiving side must
 * read them in that same order.
 */
package signin.cache;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class SignInServiceProxy extends BaseProxy implements SignInServiceInterface {
    public SignInServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-5fd6974171e9e185bcdab84c8a537cc234545a14230d07e4cd4569bdf0ef70294187daad43ac05f269d938d103f32311ae8d8a72131859fe42f835c1d3a3a758", "ScKit-218b0d3be10e7248"));
    }

    @Override
    public final void signIn(ResultListener resultListener, GoogleSignInOptions signInOptions) throws RemoteException {
        Parcel parcel = obtainData();
        // Sending the listener as a binder gives the receiving process a reference it can call
        // back with results.
        ParcelUtil.writeBinder(parcel, resultListener);
        ParcelUtil.writeParcelable(parcel, signInOptions);
        sendTransaction(103, parcel);
    }
}

/*
 * Defines a binder interface with a single call that returns an Account, along with its stub and
 * proxy halves. asInterface turns an IBinder into a BinderHelper. A binder in this process that
 * already implements the interface is returned as is. Any other binder is wrapped in
 * AccountServiceProxy, whose getAccount sends transaction code 2 and reads a typed Account from
 * the reply.
 */
package app.auth.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.media.session.store.BaseProxy;
import app.strings.StringDecoder;

public interface BinderHelper extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class AccountServiceStub extends BaseStub implements BinderHelper {
        protected AccountServiceStub() {
            super(null);
        }

        public static BinderHelper asInterface(IBinder iBinder) {
            // A null binder yields null, so callers must check the result before calling
            // getAccount.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("ScKit-1caf563fdb744e1c5929742d74b00c84549ebbf7387beda6bc98589dd3109eb3a48841cb19244a5721c5c3c1681472596fc449fde7c552b73bdebf4428b4b965", "ScKit-0fe6ad79f5a1ce0d"));
            if (queryLocalInterface instanceof BinderHelper) {
                return (BinderHelper) queryLocalInterface;
            }
            // Any binder whose local lookup does not give a BinderHelper is treated as remote and
            // wrapped in the proxy.
            return new AccountServiceProxy(iBinder);
        }

        public static final class AccountServiceProxy extends BaseProxy implements BinderHelper {
            public AccountServiceProxy(IBinder iBinder) {
                super(iBinder, StringDecoder.decode("ScKit-c467b276806292cab75856e9014c007a90a926c4e552ae00e4d16186c856e583d75fd616b98f6b9bcf28eabbb5b57d9c5e5aa4ce229525affcc572529835275f", "ScKit-59db51e0223849e6"));
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // The reply parcel comes back unrecycled and this method owns it.
                Parcel parcel = transactAndRead(2, obtainData());
                Account account = ParcelUtil.readTypedObject(parcel, Account.CREATOR);
                // Recycling happens only after the Account is read, because reading a recycled
                // parcel would be invalid.
                parcel.recycle();
                return account;
            }
        }
    }
}

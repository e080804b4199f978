package app.auth.common;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.IAccountAccessor;

import app.strings.StringDecoder;

/**
 * Stub-side binder class whose static helper reads an account from a remote accessor.
 */
public class AccountAccessor extends IAccountAccessor.Stub {
    // Queries the remote accessor with the caller's identity cleared; returns null on failure.
    public static Account getAccountFromBinder(IAccountAccessor accountAccessor) {
        Account account = null;
        if (accountAccessor != null) {
            // The caller's identity is cleared for the remote call and restored in finally, so it
            // is put back even when the call throws.
            long token = Binder.clearCallingIdentity();
            try {
                account = accountAccessor.getAccount();
            } catch (RemoteException e) {
                // A RemoteException is only logged; the method then returns null, as it also does
                // for a null accessor.
                Log.w(StringDecoder.StringDecryptor("ScKit-f4f65b10c4aa775a080bd596e0627331","ScKit-7808ba75be9718da"), StringDecoder.StringDecryptor("ScKit-fca9361d6489998659e39ca6d1f19f3a7a200462fd6f80c97224a817ef6677388ac2347f75c424033d45f790f2832965","ScKit-7808ba75be9718da"));
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }

        return account;
    }

    /** Only the static helper is used; this accessor holds no account of its own. */
    @Override
    public final Account getAccount() {
        throw new UnsupportedOperationException();
    }
}

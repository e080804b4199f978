/*
 * Runs when a connection result arrives. It looks up the entry for this holder in the outer
 * object's entry map. On success it sets the holder's flag and then either takes the
 * account-required path or requests the remote service with the client's own scopes. On failure it
 * hands the result to the entry.
 */
package api.internal.connection;

import android.util.Log;

import app.strings.StringDecoder;
import com.google.android.gms.common.ConnectionResult;

/**
 * Task that processes the connection result and either triggers remote service
 * request or reports a failure.
 */
public final class ConnectTask implements Runnable {

    public final ConnectionResult result;

    public final ConsentSettings.Holder holder;

    public ConnectTask(ConsentSettings.Holder holder, ConnectionResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        ConsentSettings.Entry entry =
                ConsentSettings.getEntries(holder.outer).get(ConsentSettings.Holder.keyOf(holder));
        // With no entry there is nowhere to deliver an outcome, so the task ends without touching
        // the holder.
        if (entry == null) {
            return;
        }
        if (result.isSuccess()) {
            ConsentSettings.Holder.setFlag(holder, true);
            if (ConsentSettings.Holder.getClient(holder).requiresAccount()) {
                ConsentSettings.Holder.handleAccountRequired(holder);
            } else {
                try {
                    ConsentSettings.Holder.getClient(holder).requestRemoteService(null, ConsentSettings.Holder.getClient(holder).getScopes());
                } catch (SecurityException e) {
                    Log.e(StringDecoder.StringDecryptor("ScKit-a44bcb342aa9eb722df09c738fb864501eb93854a9370420ea872577cf6c94dd", "ScKit-0024500bc0dc5ca8"),
                            StringDecoder.StringDecryptor("ScKit-58f85f0df7c5f13d7a2a3f7dd0e4f582503e2756158a75e2cb35739c80f108512e97560daa9a127db1f9980d01b72bda", "ScKit-0024500bc0dc5ca8"), e);
                    // A SecurityException from the request replaces the successful result with a
                    // new failure result of code 10, sent to the entry.
                    entry.onResult(new ConnectionResult(10));
                    return;
                }
            }
            // Success paths never call entry.onResult here.
            return;
        }
        entry.onResult(result);
    }
}

/*
 * Turns replies for a queued media request into the result of its PendingMediaOperation. A
 * replaced request ends with a failure result built from status 2103. A completed one ends with a
 * MediaOperationResult carrying the reply's status code.
 */
package f.f.a.d.d.u.t;

import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import app.client.support.RequestCallback;
import app.client.support.RequestReply;
import app.remote.call.RemoteMediaController;
import app.strings.StringDecoder;

public final class e0 implements RequestCallback {
    public final RemoteMediaController.PendingMediaOperation a;

    public e0(RemoteMediaController.PendingMediaOperation operation, RemoteMediaController client) {
        a = operation;
    }

    @Override
    public final void onRequestReplaced(long requestId) {
        try {
            // An IllegalStateException from setting the result is logged and swallowed, so this
            // callback never throws it to its caller.
            a.setResult((RemoteMediaController.MediaResult) a.createFailedResult(new Status(2103)));
        } catch (IllegalStateException ex) {
            Log.e(StringDecoder.StringDecryptor("ScKit-ced7192d52ec7474ea45054131d2c95c06158f51c066f9a8b02e11ff92a3e525", "ScKit-c93739fac4bee6bf"), StringDecoder.StringDecryptor("ScKit-16ad376330fb80465534ad5229269f22b4ade937c8b23fac6fbd8a688f148336500dc2f13db62527b5f58d6f460509edb83bcb3b15c14ce61453bbfaf84cda0c", "ScKit-c93739fac4bee6bf"), ex);
        }
    }

    @Override
    public final void onRequestCompleted(long requestId, int statusCode, Object data) {
        // Only a RequestReply supplies customData and error. Any other data, including null,
        // leaves both null, while the status code is still passed on.
        boolean isPayload = data instanceof RequestReply;
        MediaError error = null;
        RequestReply payload;
        if (isPayload) {
            payload = (RequestReply) data;
        } else {
            payload = null;
        }
        try {
            a.setResult(new RemoteMediaController.MediaOperationResult(new Status(statusCode), payload != null ? payload.customData : null, payload != null ? payload.error : error));
        } catch (IllegalStateException ex) {
            Log.e(StringDecoder.StringDecryptor("ScKit-ced7192d52ec7474ea45054131d2c95c06158f51c066f9a8b02e11ff92a3e525", "ScKit-c93739fac4bee6bf"), StringDecoder.StringDecryptor("ScKit-16ad376330fb80465534ad5229269f22b4ade937c8b23fac6fbd8a688f148336f30bd75386033b102be3a1be052a88ba502d506f6a25cdeabe6838d91638ed91", "ScKit-c93739fac4bee6bf"), ex);
        }
    }
}

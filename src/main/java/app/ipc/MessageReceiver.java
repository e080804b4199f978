/*
 * Abstract broadcast receiver that moves each incoming intent off the main thread. onReceive calls
 * goAsync, wraps the intent in a ReceiverTask and runs it on the executor, which then calls
 * runIntent. runIntent picks one of two paths: an intent carrying a wrapped Intent extra goes to
 * processIntent, which fires an optional PendingIntent and dispatches to onError or onReply by
 * action. Any other intent goes to sendViaService, which calls handleRequest while a
 * RequestManager request runs alongside. The result code is set only for ordered broadcasts, and
 * the pending result is finished in a finally block.
 */
package app.ipc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.cloudmessaging.CloudMessage;

import app.executors.ExecutorFactory;
import app.executors.ExecutorSettings;
import app.strings.StringDecoder;
import app.tasks.Task;
import app.tasks.Tasks;
import app.threads.NamedThreadFactory;

public abstract class MessageReceiver extends BroadcastReceiver {

    /**
     * Created once per receiver instance; every broadcast this receiver handles runs here through
     * getExecutor.
     */
    public final ExecutorService executor =
            ExecutorFactory.getInstance().newExecutor(new NamedThreadFactory(StringDecoder.StringDecryptor("ScKit-8fbcdfdd5eb62583aff94cf531c146f6e59ba4f1b2f833f07d2570014814a2e1", "ScKit-1348ec6578701a67")), ExecutorSettings.DEFAULT);

    /**
     * Subclass hook whose return value becomes the broadcast result code on the sendViaService
     * path.
     */
    public abstract int handleRequest(Context context, CloudMessage request);

    public abstract void onReply(Context context, Bundle extras);

    public abstract void onError(Context context, Bundle extras);

    /**
     * onReceive always goes through this getter rather than the field, so a subclass override
     * decides where tasks run.
     */
    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * Returns -1 once onError or onReply has run, or 500 when the action matches neither.
     */
    public final int processIntent(final Context context, final Intent mIntentRequest) {
        final PendingIntent pendingIntent = mIntentRequest.getParcelableExtra(StringDecoder.StringDecryptor("ScKit-e508bd9ba27b814c32477a11d515980d", "ScKit-1348ec6578701a67"));
        if (pendingIntent != null) {
            try {
                // A cancelled PendingIntent is only logged; dispatch of the extras continues
                // below.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-83a75cb3399b6685983c0898165ef1be360226dd1ec0f227a6fb6bcb52a6c1dd", "ScKit-1348ec6578701a67"), StringDecoder.StringDecryptor("ScKit-e67d7706c5b95dc8ebd018630eccd84a17ecd02c5b260701cbda268d65bbca75078f9a2f96f099c914f50be3782fb16f", "ScKit-1348ec6578701a67"));
            }
        }
        Bundle reply = mIntentRequest.getExtras();
        if (reply != null) {
            // The same extra read above is removed so the callbacks see only the remaining extras;
            // a missing extras bundle becomes an empty one, so neither callback gets null.
            reply.remove(StringDecoder.StringDecryptor("ScKit-e508bd9ba27b814c32477a11d515980d", "ScKit-1348ec6578701a67"));
        } else {
            reply = new Bundle();
        }

        // equals is called on the decoded constant, so a null action falls through to the final
        // branch.
        if (StringDecoder.StringDecryptor("ScKit-fe43dd062d72b796535ef317ec0fb873a83ce517fc32e01766eebf1c1c475ed2d0634ba53f3cbd01d6195e9552401d9c", "ScKit-1348ec6578701a67").equals(mIntentRequest.getAction())) {
            onError(context, reply);
        } else if (StringDecoder.StringDecryptor("ScKit-fe43dd062d72b796535ef317ec0fb873a83ce517fc32e01766eebf1c1c475ed2e7da78057ddd32b7e2159f4033ab3765ff99be927741ce7b413954c27be4b207", "ScKit-1348ec6578701a67").equals(mIntentRequest.getAction())) {
            onReply(context, reply);
        } else {
            Log.e(StringDecoder.StringDecryptor("ScKit-83a75cb3399b6685983c0898165ef1be360226dd1ec0f227a6fb6bcb52a6c1dd", "ScKit-1348ec6578701a67"), StringDecoder.StringDecryptor("ScKit-111f8c0629954d6b6d411e051667d452e2a566618bc3c2c49e7dc64b2ca7599d", "ScKit-1348ec6578701a67"));
            return 500;
        }
        return -1;
    }

    /**
     * Returns 500 without calling handleRequest when the intent has no extras at all.
     */
    public final int sendViaService(final Context context, final Intent intent) {
        if (intent.getExtras() == null) {
            return 500;
        }
        // The same key is used both to read the incoming extra and to write it into the outgoing
        // bundle.
        final String postProcessId = StringDecoder.StringDecryptor("ScKit-fa74c24a073f0f01a8e5fe95710f42bf0c8df1e7065f015bcca6b96a373f585e", "ScKit-1348ec6578701a67");
        final String packageName = intent.getStringExtra(postProcessId);
        Task<Void> resultFuture;

        if (TextUtils.isEmpty(packageName)) {
            // With the extra missing or empty no request is sent, and an already completed task
            // lets the wait below return at once.
            resultFuture = Tasks.forResult(null);
        } else {
            final Bundle reply = new Bundle();
            reply.putString(postProcessId, packageName);
            final RequestManager mTransportHelper = RequestManager.getInstance(context);
            // The request starts before handleRequest runs, so both proceed concurrently;
            // sendRequest builds a VoidRequest of type 2 with a new request id.
            resultFuture = mTransportHelper.sendRequest(2, reply);
        }
        final CloudMessage mIntentRequest = new CloudMessage(intent);
        // This code is returned whatever happens in the wait below.
        final int mResultCode = handleRequest(context, mIntentRequest);

        try {
            // Waits at most one second (1000 ms); failure, interruption or timeout is only logged
            // as a warning.
            Tasks.await(resultFuture, TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            final String value = String.valueOf(e);
            // The initial capacity of 20 plus the message length only sizes the builder.
            final StringBuilder sb = new StringBuilder(20 + String.valueOf(value).length());
            sb.append(StringDecoder.StringDecryptor("ScKit-1cbe82d9fa10591e9cbce62fe896072f6bc8023900f5e1c257eb893bf5df35d8", "ScKit-c1567adab702f08c"));
            sb.append(value);
            Log.w(StringDecoder.StringDecryptor("ScKit-d34a8eef8e289a49b55856135368e2da05ec393435aa8e73290d9b6d966089f8", "ScKit-c1567adab702f08c"), sb.toString());
        }
        return mResultCode;
    }

    public final void runIntent(Intent intent, Context context, boolean ordered, PendingResult pendingResult) {
        try {
            // Only an Intent under this extra selects processIntent; a missing extra or any other
            // Parcelable type selects sendViaService with the outer intent.
            Parcelable wrapped = intent.getParcelableExtra(StringDecoder.StringDecryptor("ScKit-d46b9432ea95cca800142cd2417accd6", "ScKit-1348ec6578701a67"));
            Intent wrappedIntent;
            if (wrapped instanceof Intent) {
                wrappedIntent = (Intent) wrapped;
            } else {
                wrappedIntent = null;
            }
            int resultCode;
            if (wrappedIntent != null) {
                resultCode = this.processIntent(context, wrappedIntent);
            } else {
                resultCode = this.sendViaService(context, intent);
            }

            // Result codes apply only to ordered broadcasts, so for other broadcasts the code is
            // dropped.
            if (ordered) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            // finish runs even if a handler throws, so the async broadcast is always released.
            pendingResult.finish();
        }
    }

    /**
     * Hands the broadcast to the executor and finishes it asynchronously.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        // Read while still inside onReceive, because the task uses the value later on another
        // thread.
        boolean isOrderedBroadcast = isOrderedBroadcast();
        // goAsync keeps the broadcast alive after onReceive returns; the matching finish call
        // happens in runIntent.
        PendingResult pendingResult = goAsync();
        Runnable task = new ReceiverTask(this,intent,context,isOrderedBroadcast,pendingResult);
        getExecutor().execute(task);
    }
}

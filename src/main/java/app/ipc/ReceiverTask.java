/*
 * Runnable that carries one broadcast from MessageReceiver.onReceive to the receiver's executor
 * thread and calls runIntent there. The pending result it holds is finished by runIntent in its
 * finally block, so each task releases its broadcast exactly once.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverTask implements Runnable {
    public final MessageReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final boolean ordered;
    public final BroadcastReceiver.PendingResult result;

    /**
     * All values are captured on the main thread before onReceive returns.
     */
    public ReceiverTask(MessageReceiver receiver, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.result = pendingResult;
    }

    @Override
    public final void run() {
        MessageReceiver receiver = this.receiver;
        Intent intent = this.intent;
        Context context = this.context;
        boolean ordered = this.ordered;
        BroadcastReceiver.PendingResult pendingResult = this.result;

        receiver.runIntent(intent, context, ordered, pendingResult);
    }
}

/*
 * Watches connectivity broadcasts for a MeasurementService and forwards only real changes.
 * register and unregister must run on the scheduler's priority thread after the processor is
 * initialised. register subscribes with the context, records the current connection state in
 * connected and sets registered; unregister clears both flags and unsubscribes. onReceive compares
 * each matching broadcast with the cached state and posts a ConnectivityEvent to the scheduler
 * only when the state flips; any other action is only logged as a warning.
 */
package app.analytics.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.strings.StringDecoder;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final MeasurementService processor;
    /**
     * Prevents registering twice and skips unregistering a receiver that was never registered.
     */
    public boolean registered;
    /**
     * Last known connection state, compared in onReceive so that repeated broadcasts with the same
     * state post nothing.
     */
    public boolean connected;

    public NetworkChangeReceiver(MeasurementService eventProcessor) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(eventProcessor);
        this.processor = eventProcessor;
    }

    public static MeasurementService getProcessor(NetworkChangeReceiver receiver) {
        return receiver.processor;
    }

    public final void register() {
        boolean m;
        this.processor.checkInitialized();
        this.processor.getScheduler().checkPriorityThread();
        if (!this.registered) {
            Context context = this.processor.getContext();
            String stringDecryptor = StringDecoder.StringDecryptor("ScKit-a235555c4077c7ce3771c91abf6e36aecb142f57ddd55706a6e362553a61164100ef068c4cf0cb14da4dd10eb99b6539", "ScKit-5ece135931347d41");
            context.registerReceiver(this, new IntentFilter(stringDecryptor));
            // This snapshot becomes the baseline for onReceive, so the first broadcast only posts
            // an event if the state differs from it.
            m = this.processor.getClientStore().isNetworkConnected();
            this.connected = m;
            LevelLogger w = this.processor.getLogger().verbose();
            boolean z = this.connected;
            stringDecryptor = StringDecoder.StringDecryptor("ScKit-cec42b8edceb40e836aa86011090d8533d8f294ffb8ad3a8775d5250c7c01a786204926204f059920014902d0e26a523d59f024a396a79a2c080ca4235310cbc", "ScKit-5ece135931347d41");
            w.log(stringDecryptor, z);
            this.registered = true;
        }
    }

    public final void unregister() {
        this.processor.checkInitialized();
        this.processor.getScheduler().checkPriorityThread();
        this.processor.getScheduler().checkPriorityThread();
        if (this.registered) {
            this.processor.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-33e19c3a8019bae67928d892db0c82cf133c6e0b3c789c099a422ed751f7b4065d015444ba1395fb89ba90a64d6ab413", "ScKit-5ece135931347d41"));
            // The flags are cleared before the platform call, so the object reads as unregistered
            // even if that call throws.
            this.registered = false;
            this.connected = false;
            Context context = this.processor.getContext();
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                this.processor.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-e7ed579d15b204e5158f21d2ffc77b073cdc1109ffb6a2c29d548c96f917e39080db371b0585f3dfa79921a61d67e23d516fca5228c1ec63d36d1d0ccc26cb27", "ScKit-4057287bb4330c94"), e);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.processor.checkInitialized();
        String action = intent.getAction();
        this.processor.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-696a484f58f81fd5ef3cd48197e2c4f2530017d0695a0210723f2668f9d8b96ed8f98e2bbfcc1e56cd57308f462b3833", "ScKit-4057287bb4330c94"), action);
        if (StringDecoder.StringDecryptor("ScKit-e203dc4ba0813dd764feb281e9c512e24e6b0766e4c4fc04ceff4e304e1d639de5f582cd460798005139435f3eefcbd6", "ScKit-4057287bb4330c94").equals(action)) {
            boolean m = this.processor.getClientStore().isNetworkConnected();
            if (this.connected != m) {
                this.connected = m;
                // The event is delivered on the scheduler rather than in the broadcast callback,
                // and the new state travels with it.
                this.processor.getScheduler().post(new ConnectivityEvent(this, m));
            }
            return;
        }
        this.processor.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-696a484f58f81fd5ef3cd48197e2c4f2530017d0695a0210723f2668f9d8b96eba1f3405d74230d0c288c5486b44be88e48dcc29d149ebca8906d1aad533afc4", "ScKit-4057287bb4330c94"), action);
    }
}

/*
 * Runnable that delivers one namespaced message to the listener registered for that namespace on
 * the owner's client. The listener map is read under its own lock, but the callback runs outside
 * it. When no listener is registered, the message is dropped and only a debug line is logged.
 */
package app.bundle;

import static app.strings.StringDecoder.decrypt;

public final class ListenerNotifyTask implements Runnable {

    public final CastCallbacks owner;
    public final String namespace;
    public final String data;

    public ListenerNotifyTask(CastCallbacks stub, String namespace, String message) {
        owner = stub;
        this.namespace = namespace;
        data = message;
    }

    @Override
    public void run() {
        CastCallbacks stub = owner;
        String namespace = this.namespace;
        String message = this.data;
        CastApi.SessionListener listener;
        synchronized (stub.owner.messageListeners) {
            listener = stub.owner.messageListeners.get(namespace);
        }
        if (listener != null) {
            // The listener also receives the owner's current cast device.
            listener.onSessionStarted(CastClientImpl.getCastDevice(stub.owner), namespace, message);
        } else {
            CastClientImpl.getLogger().debug(decrypt("ScKit-70e7504a8a230c42dcaf7fe3b6d1f46d93d31cac7143b9eb35515ebac5d9b62ab3814f2b6e5596e9235bab7ac2176b89", "ScKit-59f7163e1952f191"), namespace);
        }
    }
}

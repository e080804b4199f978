/*
 * Delivers one text message to the listener registered for its namespace, running on the session's
 * handler thread.
 */
package app.client.support;

import app.bundle.CastApi;

import app.strings.StringDecoder;

public final class ChannelMessageTask implements Runnable {
    public final String channelName;
    public final String message;
    public final CastSessionClient sessionRef;

    /**
     * The stub argument is not stored; only the client, namespace and message are kept.
     */
    public ChannelMessageTask(CastListenerStub castListenerStub, CastSessionClient sessionClient, String str, String str2) {
        this.sessionRef = sessionClient;
        this.channelName = str;
        this.message = str2;
    }

    @Override
    public final void run() {
        CastApi.SessionListener sessionListener;
        // The listener map is locked only for the lookup, so the listener itself is called without
        // holding the lock.
        synchronized (CastSessionClient.getNamespaceListeners(this.sessionRef)) {
            sessionListener = (CastApi.SessionListener) CastSessionClient.getNamespaceListeners(this.sessionRef).get(this.channelName);
        }
        if (sessionListener != null) {
            sessionListener.onSessionStarted(CastSessionClient.getCastDevice(this.sessionRef), this.channelName, this.message);
        } else {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-ea1e296ce21a60a8899d19b14f169333e9083920e2f6f2647da37f20c831d9a59bed8b9c7348deee3921b91ebeff56b7", "ScKit-7dbb8db77e7106f7"), this.channelName);
        }
    }
}

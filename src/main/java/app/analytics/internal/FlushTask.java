/*
 * Runnable that, while holding the ServiceConnector2's lock, clears its connecting state and, if
 * the owner is not connected, logs a verbose line and installs the given RemoteService.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class FlushTask implements Runnable {
    public final RemoteService request;
    public final ServiceConnector2 owner;

    public FlushTask(ServiceConnector2 eventFactory, RemoteService remoteService) {
        this.owner = eventFactory;
        this.request = remoteService;
    }

    @Override
    public final void run() {
        // Holding the connector's lock keeps the clear and the connected check together against
        // other code synchronized on the same object.
        synchronized (this.owner) {
            ServiceConnector2.clearConnecting(this.owner, false);
            if (!this.owner.owner.isConnected()) {
                this.owner.owner.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-d66faee975b42ad0acb6a39e55e85cbbf2fac1b57f2d2e6a980d60a681d98aef", "ScKit-7c42e21021656428"));
                this.owner.owner.setService(this.request);
            }
        }
    }
}

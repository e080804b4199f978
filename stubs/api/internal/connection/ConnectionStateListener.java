package api.internal.connection;

import android.os.Bundle;

import app.auth.common.ConnectionEventDispatcher;

/**
 * Stand-in: lets the event dispatcher ask the controller whether it is connected.
 */
public final class ConnectionStateListener implements ConnectionEventDispatcher.ConnectionState {
    public final ApiClientController controller;

    public ConnectionStateListener(ApiClientController controller) {
        this.controller = controller;
    }

    @Override
    public boolean isConnected() {
        return controller.isManagerConnected();
    }

    @Override
    public Bundle getServiceRequestExtras() {
        return null;
    }
}

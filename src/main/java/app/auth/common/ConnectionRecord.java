package app.auth.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared binding for a ConnectionKey: forwards connect and disconnect to every
 * ServiceConnection registered on it. State 1 = connected, 2 = not bound, 3 = binding. Callers
 * hold the manager's map lock.
 */
public final class ConnectionRecord implements ServiceConnection {
    public final ServiceConnectionManager manager;
    public final ServiceConnector.ConnectionKey key;
    public final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionRecord(ServiceConnectionManager manager, ServiceConnector.ConnectionKey key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ServiceConnectionManager.getServiceConnections(this.manager)) {
            ServiceConnectionManager.getHandler(this.manager).removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceConnectionManager.getServiceConnections(this.manager)) {
            ServiceConnectionManager.getHandler(this.manager).removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    /** Binds the service; a bind still pending after the manager's timeout is reported. */
    public final void startBind(String tag) {
        this.state = 3;
        this.bound = ServiceConnectionManager.getMonitor(this.manager).bindService(ServiceConnectionManager.getContext(this.manager), this.key.toIntent(ServiceConnectionManager.getContext(this.manager)), this, 129);
        if (this.bound) {
            ServiceConnectionManager.getHandler(this.manager).sendMessageDelayed(ServiceConnectionManager.getHandler(this.manager).obtainMessage(1, this.key), ServiceConnectionManager.getBindTimeout(this.manager));
            return;
        }
        this.state = 2;
        try {
            ServiceConnectionManager.getMonitor(this.manager).unbindService(ServiceConnectionManager.getContext(this.manager), this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public final void unbindNow(String tag) {
        ServiceConnectionManager.getHandler(this.manager).removeMessages(1, this.key);
        ServiceConnectionManager.getMonitor(this.manager).unbindService(ServiceConnectionManager.getContext(this.manager), this);
        this.bound = false;
        this.state = 2;
    }

    public final void bind(ServiceConnection connection, ServiceConnection target, String tag) {
        this.connections.put(connection, target);
    }

    public final void unbind(ServiceConnection connection, String tag) {
        this.connections.remove(connection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean containsConnection(ServiceConnection connection) {
        return this.connections.containsKey(connection);
    }

    /** True once no connection uses the binding any more. */
    public final boolean needsDelayedUnbind() {
        return this.connections.isEmpty();
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}

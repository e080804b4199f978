/*
 * Shares one bound remote service per ConnectionKey among any number of ServiceConnection objects,
 * tracked as ConnectionRecord entries in a map that doubles as the lock. bindService creates or
 * joins a record; unbindService removes a connection and, when the record asks, schedules a
 * delayed unbind. handleMessage on the main looper then releases the record or, for one still in
 * state 3 at timeout, reports a disconnect.
 */
package app.auth.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import app.cache.wake.ServiceBinder;
import app.media.session.store.MainThreadHandler;

import app.strings.StringDecoder;

/**
 * 跨进程绑定远程服务, 管理各服务连接的状态
 */
public final class ServiceConnectionManager extends ServiceConnector
        implements Handler.Callback {
    /**
     * Every read and write of this map, and every ConnectionRecord call made here, happens inside
     * synchronized on the map itself.
     */
    public final HashMap<ConnectionKey, ConnectionRecord> serviceConnections = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final ServiceBinder monitor;
    public final long unbindDelayMs;
    public final long bindTimeoutMs;

    public ServiceConnectionManager(Context context) {
        this.context = context.getApplicationContext();
        // Messages run on the main looper: what 0 is a delayed unbind and what 1 is a bind
        // timeout, both keyed by ConnectionKey.
        this.handler = new MainThreadHandler(context.getMainLooper(), this);
        this.monitor = ServiceBinder.getInstance();
        // Idle records wait 5000 ms before unbinding; the bind timeout is 300000 ms, five minutes.
        this.unbindDelayMs = 5000L;
        this.bindTimeoutMs = 300000L;
    }

    // 静态访问方法
    public static HashMap getServiceConnections(ServiceConnectionManager manager) {
        return manager.serviceConnections;
    }

    public static Handler getHandler(ServiceConnectionManager manager) {
        return manager.handler;
    }

    public static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    public static ServiceBinder getMonitor(ServiceConnectionManager manager) {
        return manager.monitor;
    }

    public static long getBindTimeout(ServiceConnectionManager manager) {
        return manager.bindTimeoutMs;
    }

    @Override
    public final boolean bindService(ConnectionKey key, ServiceConnection connection, String tag) {
        Preconditions.checkNotNullWithMessage(connection, StringDecoder.StringDecryptor("ScKit-742a861d465ada971350bc34d76cf74a20d29fc9300b436eb9f67cb87420b9d53d56578e550492fd26cbbb2241f10ffa", "ScKit-26d0373317de5d77"));

        synchronized (serviceConnections) {
            ConnectionRecord record = serviceConnections.get(key);
            if (record == null) {
                record = new ConnectionRecord(this, key);
                // The record is put in the map only after startBind returns.
                record.bind(connection, connection, tag);
                record.startBind(tag);
                serviceConnections.put(key, record);
            } else {
                // Cancels a delayed unbind queued for this key, so the existing binding is reused.
                handler.removeMessages(0, key);
                // Registering the same ServiceConnection twice for one key throws.
                if (record.containsConnection(connection)) {
                    throw new IllegalStateException(new StringBuilder(81 + String.valueOf(key).length()).append(StringDecoder.StringDecryptor("ScKit-bf610414c3e33875d7f1c35e523cdbcea03bba01ccb65ae8242171a484ab1c07abe2b8536b4c8b1e31063f25113d71676d8708633da3728e05531348e314bbbca827affe691021b1a0f3d2bda3e69ca7c0e0bc1722f421c9b943091b7408e550", "ScKit-26d0373317de5d77"))
                            .append(key)
                            .toString());
                }
                record.bind(connection, connection, tag);
                int state = record.getState();
                // In state 1 the cached component name and binder go to the new connection at once
                // on the calling thread; state 2 restarts binding; other states leave it waiting.
                if (state == 1) {
                    connection.onServiceConnected(record.getComponentName(), record.getBinder());
                } else if (state == 2) {
                    record.startBind(tag);
                }
            }
            return record.isBound();
        }
    }

    @Override
    public final void unbindService(ConnectionKey key, ServiceConnection connection, String tag) {
        Preconditions.checkNotNullWithMessage(connection, StringDecoder.StringDecryptor("ScKit-742a861d465ada971350bc34d76cf74a20d29fc9300b436eb9f67cb87420b9d53d56578e550492fd26cbbb2241f10ffa", "ScKit-26d0373317de5d77"));

        synchronized (serviceConnections) {
            ConnectionRecord record = serviceConnections.get(key);
            // An unknown key, or a connection not bound under this key, throws rather than being
            // ignored.
            if (record == null) {
                throw new IllegalStateException(new StringBuilder(50 + String.valueOf(key).length()).append(StringDecoder.StringDecryptor("ScKit-7f54f86407ef234718e2d78046b51ad230bb413be9f07a28f1cc08aa8135851933a03668bd49294268fdc196331979c62b15ad21ba7d38521e8d0e2069667217", "ScKit-26d0373317de5d77"))
                        .append(key)
                        .toString());
            } else if (!record.containsConnection(connection)) {
                throw new IllegalStateException(new StringBuilder(76 + String.valueOf(key).length()).append(StringDecoder.StringDecryptor("ScKit-30241353972509ab9a5cd20778552a1551a2391088042034f2ec01b3bba59f7e747cdb8116a3a95c24d3e662c7099f2795e2cb226c18cb8061fb8ce243e90e113bbd134f35d39cec43aa3450aee461bf", "ScKit-26d0373317de5d77"))
                        .append(key)
                        .toString());
            } else {
                record.unbind(connection, tag);
                // Example: unbind at 0 s then a bind for the key at 3 s removes this message; with
                // no bind before 5 s the record is released.
                if (record.needsDelayedUnbind()) {
                    Message message = handler.obtainMessage(0, key);
                    handler.sendMessageDelayed(message, unbindDelayMs);
                }
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                synchronized (serviceConnections) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionRecord record = serviceConnections.get(key);
                    // Rechecked because connections may have joined since queuing; an unbound
                    // record is still removed from the map.
                    if (record != null && record.needsDelayedUnbind()) {
                        if (record.isBound()) {
                            record.unbindNow(StringDecoder.StringDecryptor("ScKit-5f64b643ea0b7532473d3aa72f9e723e603ed76b689c7aaaa6a42cd56f27ca78", "ScKit-8df23a1e13dd1d8f"));
                        }
                        serviceConnections.remove(key);
                    }
                    return true;
                }
            }
            case 1: {
                synchronized (serviceConnections) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionRecord record = serviceConnections.get(key);
                    // Only a record still in state 3 when the timeout arrives is logged with a
                    // stack trace and told it disconnected.
                    if (record != null && record.getState() == 3) {
                        Log.e(StringDecoder.StringDecryptor("ScKit-bee476df7062475dcd13f78c50fab8b7feed4e5d70577d2d1e70258230df4cd1", "ScKit-26d0373317de5d77"), new StringBuilder(47 + String.valueOf(key).length()).append(StringDecoder.StringDecryptor("ScKit-6e4bb78bd1336908c3845c719fd62cb24e1b46f20b01dff0a2d42ec4c235ea774c9574006620bf16be9e5d740d6e0824", "ScKit-26d0373317de5d77"))
                                .append(key)
                                .toString(), new Exception());
                        ComponentName name = record.getComponentName();
                        // The name falls back from the record to the key, then to one built from
                        // the key's package name and a fixed class name.
                        if (name == null) {
                            name = key.getComponentName();
                        }
                        if (name == null) {
                            name = new ComponentName(key.getPackageName(), StringDecoder.StringDecryptor("ScKit-4122cfce528a9965b6c6455a9f6a32be", "ScKit-26d0373317de5d77"));
                        }
                        record.onServiceDisconnected(name);
                    }
                    return true;
                }
            }
        }
        // Other what values are reported unhandled.
        return false;
    }
}

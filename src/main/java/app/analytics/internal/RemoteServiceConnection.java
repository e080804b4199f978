/*
 * Receives bind callbacks for a remote service and keeps the app id that later requests send. When
 * the binder converts to a RemoteService, the work moves to a ServiceRequestTask posted on the
 * manager's task runner. A null binder, a null interface or an exception is logged, and the
 * callback ends without posting.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.config.RemoteService;
import app.config.RemoteServiceStub;
import app.strings.StringDecoder;

public final class RemoteServiceConnection
implements ServiceConnection {
    public final String appId;
    public final ServiceConnector appComponent;

    public RemoteServiceConnection(ServiceConnector connector, String appId) {
        this.appComponent = connector;
        this.appId = appId;
    }

    /**
     * Static accessor through which ServiceRequestTask reads the stored app id.
     */
    public static String getAppId(RemoteServiceConnection connection) {
        return connection.appId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder != null) {
            try {
                // Converts the raw binder into the RemoteService interface, which can yield null.
                RemoteService remoteService = RemoteServiceStub.asInterface(iBinder);
                if (remoteService == null) {
                    this.appComponent.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-fb10c56832f8b4c9b9832a5801ec69cba4a0f65c55f0207a7eae58dfc071127133ce433ed62271bc1eae8f98b493f00ec95c9ed57e4c600d3a1984e1e7cef03b", "ScKit-05f9032ac54d32d4"));
                    return;
                }
                this.appComponent.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-fb10c56832f8b4c9b9832a5801ec69cb4eeb8820de3a9bcc9013717b50cfb3ed1f6fc0f3b7b29900d77445e22067a0c1", "ScKit-05f9032ac54d32d4"));
                // This object is passed both as owner and as the ServiceConnection, so the task
                // can later unbind the very connection that received this callback.
                this.appComponent.manager.getTaskRunner().post(new ServiceRequestTask(this, remoteService, this));
                return;
            }
            catch (Exception exception) {
                this.appComponent.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-26fbce9db45c3de426a08bfc9aa2866324fd1f4f632cbc14dc38f80118aece87e5a24d64c1c824ce1cffc52589781ba856099e33a114201dcf144196d7ee1bd4", "ScKit-05f9032ac54d32d4"), exception);
            }
            return;
        }
        this.appComponent.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-fb10c56832f8b4c9b9832a5801ec69cb975d049c4511c4ecc8ef5abd078bf05180ffc37d01dab91111acb1ff5351b800f9374ca82a2062520b9933f7d39e2f8d", "ScKit-05f9032ac54d32d4"));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect only logs a warning; no field is cleared and no task is cancelled.
        this.appComponent.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-fb10c56832f8b4c9b9832a5801ec69cbaa997bca29aff197e3155f43e9f5d23c7d1cb1d8548e2ef306e2d24034356631", "ScKit-05f9032ac54d32d4"));
    }
}

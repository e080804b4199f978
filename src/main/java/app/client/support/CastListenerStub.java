/*
 * Applies binder callbacks from the cast service to a CastSessionClient, which it holds in an
 * AtomicReference so the client can be detached once. Most callbacks read the reference and do
 * nothing if it is already null. State setters and request completions run on the binder thread,
 * while listener-facing work is posted as Runnable tasks to a handler on the client's looper. Once
 * detachSession clears the reference and resets the client, every callback that checks the
 * reference does nothing.
 */
package app.client.support;

import android.os.Handler;

import com.google.android.gms.common.api.Status;

import app.bundle.AppMetadata;
import app.media.session.store.MainThreadHandler;

import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

public final class CastListenerStub extends AbstractCastStub {
    public final Handler handler;
    /**
     * Becomes null after detachSession; getAndSet there means only one caller ever receives the
     * client back.
     */
    public final AtomicReference<CastSessionClient> sessionRef;

    public CastListenerStub(CastSessionClient sessionClient) {
        this.sessionRef = new AtomicReference<>(sessionClient);
        // Built on the client's looper, so posted tasks run on that thread rather than on the
        // binder thread.
        this.handler = new MainThreadHandler(sessionClient.getLooper());
    }

    @Override
    public final void onDataMessage(String namespace, byte[] message) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-3eeac1dfcddea8efad1e7c990f64edfa80dd1430692cd5735809535814ed4f272ffb9b59381b2253f3ee7bc555f330ad76c89f23bd081c15207f10ec74e7cba2", "ScKit-9bd11026d84d5441"), namespace, Integer.valueOf(message.length));
        }
    }

    @Override
    public final void onSessionMessage(String namespace, String message) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-65d868005141d4472c9fb79d66315cd0482c96d9ea32e5a388eab80836672c94", "ScKit-197f6a9af1e533d2"), namespace, message);
            // Delivery to the namespace listener happens later, on the handler thread, through
            // ChannelMessageTask.
            this.handler.post(new ChannelMessageTask(this, sessionClient, namespace, message));
        }
    }

    @Override
    public final void onApplicationConnected(AppMetadata appMetadata, String statusText, String sessionId, boolean launched) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            // Metadata, application id, session id and status text are stored before the launch
            // callback is completed, so the result and the stored state agree.
            CastSessionClient.setApplicationMetadata(sessionClient, appMetadata);
            CastSessionClient.setApplicationId(sessionClient, appMetadata.getApplicationId());
            CastSessionClient.setSessionId(sessionClient, sessionId);
            CastSessionClient.setStatusText(sessionClient, statusText);
            // The shared lock makes checking, completing and clearing the launch callback one
            // step. A pending launch is therefore answered with status 0 once and then dropped.
            synchronized (CastSessionClient.getLock()) {
                if (CastSessionClient.getLaunchCallback(sessionClient) != null) {
                    CastSessionClient.getLaunchCallback(sessionClient).setResult(new LaunchResult(new Status(0), appMetadata, statusText, sessionId, launched));
                    CastSessionClient.clearLaunchCallback(sessionClient, null);
                }
            }
        }
    }

    @Override
    public final void onDisconnected(int reason) {
        // Detaching happens first, so even reason 0 stops later callbacks. A non-zero reason also
        // passes 2 to sendSuspendedMessage.
        CastSessionClient detachSession = detachSession();
        if (detachSession != null) {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-ffc8e334d0bbbb04759cde2c41b7726d4c6e85418600c5c17cc46ab8ec34ae969ca06249f4f4ddea3493757d0ea05d635685ed5585646d8e7061fca6fd1bc9f0", "ScKit-9bd11026d84d5441"), Integer.valueOf(reason));
            if (reason != 0) {
                detachSession.sendSuspendedMessage(2);
            }
        }
    }

    @Override
    public final void onAckReceived(int statusCode) {
    }

    @Override
    public final void onApplicationDisconnected(int statusCode) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            // The ids are cleared and any pending stop request is completed with the status before
            // the listener task is posted. That task is posted only when a cast listener is set.
            CastSessionClient.setApplicationId(sessionClient, null);
            CastSessionClient.setSessionId(sessionClient, null);
            CastSessionClient.completeStopRequestFor(sessionClient, statusCode);
            if (CastSessionClient.getCastListener(sessionClient) != null) {
                this.handler.post(new ApplicationDisconnectedTask(this, sessionClient, statusCode));
            }
        }
    }

    @Override
    public final void onErrorCode(int statusCode) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            // Both error callbacks just complete the pending stop request with the given code.
            CastSessionClient.completeStopRequestFor(sessionClient, statusCode);
        }
    }

    @Override
    public final void onDeviceStatusChanged(CastDeviceStatus castDeviceStatus) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-38a0a490cfb6a3311d9555975d6e391f2125aee0f1413383a14fee543a13a315", "ScKit-197f6a9af1e533d2"), new Object[0]);
            this.handler.post(new PlaybackStateTask(this, sessionClient, castDeviceStatus));
        }
    }

    @Override
    public final void onRequestFailed(int statusCode) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.completeStopRequestFor(sessionClient, statusCode);
        }
    }

    @Override
    public final void onMessageSendFailed(String namespace, long requestId, int statusCode) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            // Send failure and send success both complete the pending request with this id;
            // success passes status 0.
            CastSessionClient.completePendingRequestFor(sessionClient, requestId, statusCode);
        }
    }

    @Override
    public final void onMessageSent(String namespace, long requestId) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.completePendingRequestFor(sessionClient, requestId, 0);
        }
    }

    @Override
    public final void onApplicationStatusChanged(ApplicationStatus applicationStatus) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-24381d2a5f5463def7d84acef74679617f07f9f66b12bb5eb2783bef3296ae7e", "ScKit-197f6a9af1e533d2"), new Object[0]);
            // As with device status, the status object is handed unchanged to a task that runs on
            // the handler thread.
            this.handler.post(new DeviceStatusTask(this, sessionClient, applicationStatus));
        }
    }

    @Override
    public final void onValueUpdated(String namespace, double volume, boolean muted) {
        // Only logs, and unlike the other callbacks it does not check the session reference.
        CastSessionClient.getLogger().debug(StringDecoder.StringDecryptor("ScKit-607671c90a10866095c5746df38345c978e2c00b84c44b34d3880247ca85be2a9ae6dbb4a69eae60e4a8e2f1b12d35ea", "ScKit-197f6a9af1e533d2"), new Object[0]);
    }

    @Override
    public final void onApplicationConnectionFailed(int statusCode) {
        CastSessionClient sessionClient = this.sessionRef.get();
        if (sessionClient != null) {
            sessionClient.failLaunchCallback(statusCode);
        }
    }

    public final CastSessionClient detachSession() {
        // getAndSet(null) makes detaching idempotent. A second call, or a racing callback, sees
        // null and returns null without resetting the client again.
        CastSessionClient andSet = this.sessionRef.getAndSet(null);
        if (andSet == null) {
            return null;
        }
        CastSessionClient.resetStateFor(andSet);
        return andSet;
    }

    @Override
    public final void onReserved(int statusCode) {
    }
}

package app.client.support;

import android.os.IInterface;

import app.bundle.AppMetadata;

/**
 * Stand-in for the listener binder that the Cast client registers with the device controller
 * (CastService.registerCallback); the device side calls back through it. The transaction codes
 * that AbstractCastStub reads name each call.
 */
public interface MessageCallback extends IInterface {
    void onDisconnected(int reason);

    void onApplicationConnected(AppMetadata metadata, String statusText, String sessionId, boolean launched);

    void onApplicationConnectionFailed(int statusCode);

    void onValueUpdated(String namespace, double volume, boolean muted);

    void onSessionMessage(String namespace, String message);

    void onDataMessage(String namespace, byte[] message);

    void onErrorCode(int statusCode);

    void onRequestFailed(int statusCode);

    void onApplicationDisconnected(int statusCode);

    void onMessageSendFailed(String namespace, long requestId, int statusCode);

    void onMessageSent(String namespace, long requestId);

    void onApplicationStatusChanged(ApplicationStatus status);

    void onDeviceStatusChanged(CastDeviceStatus status);

    void onAckReceived(int statusCode);

    void onReserved(int statusCode);
}

package app.client.support;

import android.os.IInterface;
import android.os.RemoteException;

import app.bundle.AppSettings;
import app.bundle.CastStatus;

/**
 * Stand-in for the binder interface of the Cast device controller in Google Play services, which
 * the Cast client reaches through CastServiceProxy: the calls that the proxy sends.
 */
public interface CastService extends IInterface {
    void attachChannel(String channel) throws RemoteException;

    void connect() throws RemoteException;

    void disconnect() throws RemoteException;

    void launchApplication(String appId, String sessionId, CastStatus castStatus) throws RemoteException;

    void registerCallback(MessageCallback messageCallback) throws RemoteException;

    void removeChannel(String channel) throws RemoteException;

    void requestStatusUpdate(String appId, AppSettings appSettings) throws RemoteException;

    void sendCustomMessage(String channel, String message, long requestId, String target) throws RemoteException;

    void sendMessageWithId(String channel, String message, long requestId) throws RemoteException;

    void setMuteAndVolume(boolean muted, double level, boolean optionFlag) throws RemoteException;

    void setVolumeLevels(double level, double step, boolean muted) throws RemoteException;

    void stopApplication(String sessionId) throws RemoteException;

    void unregisterAll() throws RemoteException;

}

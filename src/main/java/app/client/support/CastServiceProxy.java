/*
 * Turns each CastService call into a Parcel and sends it over a binder as one numbered
 * transaction. Every method takes a Parcel from obtainParcel, writes its arguments in declaration
 * order and hands the parcel to sendTransaction with a fixed code. The receiving side has to read
 * the fields in that same order and dispatch on the same codes, because a Parcel carries no field
 * names. No method reads a reply, so a caller learns of failure only through a RemoteException.
 */
package app.client.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.bundle.CastStatus;
import app.bundle.AppSettings;
import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class CastServiceProxy extends BaseProxy implements CastService {
    public CastServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("ScKit-aad37fef9fab5598d5ab82d812573f617f092f6aaed743d401819cff2547080a305ee78b69a1988c17834f027a8b7db0d9356580d80c09b57b29b022a0a43af9", "ScKit-344c712383d76447"));
    }

    @Override
    public final void attachChannel(String channel) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(channel);
        // Code 5 carries only the channel string; the remove call below uses the same layout under
        // code 11, so only the code tells the two apart.
        sendTransaction(5, parcel);
    }

    @Override
    public final void connect() throws RemoteException {
        // connect (17), disconnect (1) and unregisterAll (19) write no arguments, so only the
        // transaction code distinguishes them.
        sendTransaction(17, obtainParcel());
    }

    @Override
    public final void disconnect() throws RemoteException {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void launchApplication(String appId, String sessionId, CastStatus castStatus) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(appId);
        parcel.writeString(sessionId);
        // castStatus is written through ParcelUtil after the two strings, so the reader takes
        // appId, then sessionId, then the status object.
        ParcelUtil.writeParcelable(parcel, castStatus);
        sendTransaction(14, parcel);
    }

    @Override
    public final void registerCallback(MessageCallback messageCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The callback is an interface object rather than plain data, so it goes through
        // ParcelUtil.writeStrongInterface instead of a value write.
        ParcelUtil.writeStrongInterface(parcel, messageCallback);
        sendTransaction(18, parcel);
    }

    @Override
    public final void removeChannel(String channel) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(channel);
        sendTransaction(11, parcel);
    }

    @Override
    public final void requestStatusUpdate(String appId, AppSettings appSettings) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(appId);
        ParcelUtil.writeParcelable(parcel, appSettings);
        sendTransaction(13, parcel);
    }

    @Override
    public final void sendCustomMessage(String channel, String message, long requestId, String target) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(channel);
        parcel.writeString(message);
        // requestId is written as a 64-bit long between message and target; reading it as an int
        // on the other side would shift the target string.
        parcel.writeLong(requestId);
        parcel.writeString(target);
        sendTransaction(15, parcel);
    }

    @Override
    public final void sendMessageWithId(String channel, String message, long requestId) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(channel);
        parcel.writeString(message);
        parcel.writeLong(requestId);
        // Same layout as sendCustomMessage without the trailing target string, sent under code 9
        // instead of 15.
        sendTransaction(9, parcel);
    }

    @Override
    public final void setMuteAndVolume(boolean muted, double level, boolean optionFlag) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Layout is boolean, double, boolean; setVolumeLevels below writes double, double,
        // boolean, so swapping their codes 8 and 7 would misread every field.
        ParcelUtil.writeBoolean(parcel, muted);
        parcel.writeDouble(level);
        ParcelUtil.writeBoolean(parcel, optionFlag);
        sendTransaction(8, parcel);
    }

    @Override
    public final void setVolumeLevels(double level, double step, boolean muted) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Both doubles come before the single boolean, written through ParcelUtil.writeBoolean
        // like the flags above.
        parcel.writeDouble(level);
        parcel.writeDouble(step);
        ParcelUtil.writeBoolean(parcel, muted);
        sendTransaction(7, parcel);
    }

    @Override
    public final void stopApplication(String sessionId) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(sessionId);
        sendTransaction(12, parcel);
    }

    @Override
    public final void unregisterAll() throws RemoteException {
        sendTransaction(19, obtainParcel());
    }
}

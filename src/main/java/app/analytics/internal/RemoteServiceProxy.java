/*
 * Client side of a Binder interface. Each RemoteService method packs its arguments into a Parcel
 * from obtainParcel and sends it under a fixed transaction code. Methods that return data call
 * transact, read the reply Parcel with the matching typed reader, and then recycle it. The other
 * methods use sendTransaction and read nothing back. Each method's write order is its wire format,
 * so the receiver must read the fields in the same order.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import java.util.List;

import app.strings.StringDecoder;

public final class RemoteServiceProxy extends BaseProxy implements RemoteService {

    public RemoteServiceProxy(IBinder wrapped) {
        super(wrapped, StringDecoder.StringDecryptor("ScKit-b07ca8e618f62afe15f65bdccb967a237e33b9c0c85eb144c387ef5f325c345f72daad5dc949d5b1082f330085fdd70a24e0c7bbaf26dd42c093609283ef10fc", "ScKit-0dbab7ec0888ec27"));
    }

    @Override
    public final void queueEntry(UserAttributeParcel cfg, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 2 writes the attribute parcel first and the request second.
        ParcelUtil.writeParcelable(data, cfg);
        ParcelUtil.writeParcelable(data, context);
        sendTransaction(2, data);
    }

    @Override
    public final List<EventRecord> getBundles(String scope, String type, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(scope);
        data.writeString(type);
        ParcelUtil.writeParcelable(data, context);
        // Code 16 sends scope, type and request. The reply is read as a typed list with
        // EventRecord.CREATOR, which Parcel returns as null when a null list was written.
        Parcel result = transact(16, data);
        List<EventRecord> list = result.createTypedArrayList(EventRecord.CREATOR);
        // Recycled only after the list is built, because a recycled Parcel returns to the pool and
        // must not be read again.
        result.recycle();
        return list;
    }

    @Override
    public final void logEvent(long time, String pkg, String sessionId, String action) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 10 writes the long first, then the three strings, and reads no reply.
        data.writeLong(time);
        data.writeString(pkg);
        data.writeString(sessionId);
        data.writeString(action);
        sendTransaction(10, data);
    }

    @Override
    public final String getAppInstanceId(EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        Parcel result = transact(11, data);
        // The code 11 reply holds a single string, which is null if the remote wrote null.
        String ret = result.readString();
        result.recycle();
        return ret;
    }

    @Override
    public final List<EventRecord> getBundlesByName(String scope, String type, String query) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(type);
        data.writeString(query);
        Parcel result = transact(17, data);
        // The code 17 reply is parsed the same way as in getBundles.
        List<EventRecord> list = result.createTypedArrayList(EventRecord.CREATOR);
        result.recycle();
        return list;
    }

    @Override
    public final void sendBundle(EventRecord bundle, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, bundle);
        ParcelUtil.writeParcelable(data, context);
        // Code 12 writes the record and then the request.
        sendTransaction(12, data);
    }

    /**
     * Code 14. The boolean goes through ParcelUtil so both sides agree on its encoding.
     */
    @Override
    public final List<UserAttributeParcel> searchEntries(String scope, String propertyName, boolean bypassCache, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(scope);
        data.writeString(propertyName);
        ParcelUtil.writeBoolean(data, bypassCache);
        ParcelUtil.writeParcelable(data, context);
        Parcel result = transact(14, data);
        List<UserAttributeParcel> list = result.createTypedArrayList(UserAttributeParcel.CREATOR);
        result.recycle();
        return list;
    }

    @Override
    public final List<UserAttributeParcel> getEntries(String scope, String pkg, String sessionId, boolean bypassCache) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(pkg);
        data.writeString(sessionId);
        // Code 15 sends three strings and then the flag, using the same ParcelUtil boolean
        // encoding as searchEntries.
        ParcelUtil.writeBoolean(data, bypassCache);
        Parcel result = transact(15, data);
        List<UserAttributeParcel> list = result.createTypedArrayList(UserAttributeParcel.CREATOR);
        result.recycle();
        return list;
    }

    @Override
    public final void removeBundle(EventRecord bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void removeEntry(RuleEntry cfg, String sessionId, String propertyName) throws RemoteException {
        throw null;
    }

    @Override
    public final void unregister(EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        // Code 6 carries only the request.
        sendTransaction(6, data);
    }

    @Override
    public final byte[] getBytes(RuleEntry cfg, String sessionId) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, cfg);
        data.writeString(sessionId);
        // Code 9 sends the rule entry and then the string.
        Parcel result = transact(9, data);
        // Returns null when the remote wrote a null array, so callers must handle a null result.
        byte[] ba = result.createByteArray();
        result.recycle();
        return ba;
    }

    @Override
    public final void register(RuleEntry cfg, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, cfg);
        ParcelUtil.writeParcelable(data, context);
        // Code 1 writes the rule entry and then the request.
        sendTransaction(1, data);
    }

    @Override
    public final void dispatch(EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        // Codes 4, 20 and 18 each send only the request and differ only by code, so swapping the
        // numbers calls a different remote operation.
        sendTransaction(4, data);
    }

    @Override
    public final void flush(EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        sendTransaction(20, data);
    }

    @Override
    public final void clear(EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        sendTransaction(18, data);
    }

    @Override
    public final void putBundle(Bundle payload, EventRequest context) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 19 writes the Bundle as a Parcelable before the request.
        ParcelUtil.writeParcelable(data, payload);
        ParcelUtil.writeParcelable(data, context);
        sendTransaction(19, data);
    }

    @Override
    public final List<UserAttributeParcel> getPending(EventRequest context, boolean verbose) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, context);
        // For code 7 the flag follows the request, which is the reverse of searchEntries, where it
        // comes before the request.
        ParcelUtil.writeBoolean(data, verbose);
        Parcel result = transact(7, data);
        List<UserAttributeParcel> list = result.createTypedArrayList(UserAttributeParcel.CREATOR);
        result.recycle();
        return list;
    }
}

/*
 * Unpacks incoming binder transactions and routes each one to an abstract RemoteService method
 * chosen by the transaction code. For each code the arguments are read from data in exactly the
 * order the calling side wrote them, the method is called, and then a no-exception marker and any
 * return value are written to reply. Subclasses supply the behavior of every method; this class
 * handles only the decoding and encoding around them.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

import java.util.List;

public abstract class RemoteCallStub extends BaseStub implements RemoteService {
    public RemoteCallStub() {
        super(StringDecoder.StringDecryptor("ScKit-1ba2ac88c85f7ba3ecd78bbd0d86134a71ef5e44e01c064de8bc9b66b9ee2d4b2db68e3248f57fb47f4c474775d1a13c3862ef1c509c07401bcf1ff5f54a6d24", "ScKit-8cf7a438b1720a50"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning true marks the code as handled; codes with no case here, such as 3 and 8,
        // reach default and return false.
        switch (code) {
            case 1:
                // Typed reads follow parameter order, first the rule entry and then the request;
                // reading them in another order would misparse the parcel.
                register(ParcelUtil.readTyped(data, RuleEntry.CREATOR), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                // writeNoException comes before any result because the calling side reads the
                // status first and only then the returned value.
                reply.writeNoException();
                return true;
            case 2:
                queueEntry(ParcelUtil.readTyped(data, UserAttributeParcel.CREATOR), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                dispatch(ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 5:
                // After the typed entry come two plain strings, read in the same order they are
                // passed as arguments.
                removeEntry(ParcelUtil.readTyped(data, RuleEntry.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                unregister(ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                // The boolean is read with ParcelUtil so it decodes the same way the client wrote
                // it.
                List userAttributes = getPending(ParcelUtil.readTyped(data, EventRequest.CREATOR), ParcelUtil.readBoolean(data));
                reply.writeNoException();
                // The result list is written after the status with writeTypedList, so its elements
                // must be Parcelable.
                reply.writeTypedList(userAttributes);
                return true;
            case 9:
                byte[] cachedResponse = getBytes(ParcelUtil.readTyped(data, RuleEntry.CREATOR), data.readString());
                reply.writeNoException();
                // writeByteArray also accepts a null result, writing a length of -1 in place of
                // the bytes.
                reply.writeByteArray(cachedResponse);
                return true;
            case 10:
                // Code 10 carries only primitives, a long followed by three strings, and no typed
                // request object.
                logEvent(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                String appInstanceId = getAppInstanceId(ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 12:
                sendBundle(ParcelUtil.readTyped(data, EventRecord.CREATOR), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                removeBundle(ParcelUtil.readTyped(data, EventRecord.CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                // Here the two strings come before the boolean and the request, unlike code 7
                // where the request is read first.
                List userProperties = searchEntries(data.readString(), data.readString(), ParcelUtil.readBoolean(data), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            case 15:
                // Code 15 reads no request at all, only three strings followed by a boolean.
                List filteredUserProperties = getEntries(data.readString(), data.readString(), data.readString(), ParcelUtil.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(filteredUserProperties);
                return true;
            case 16:
                List conditionalProperties = getBundles(data.readString(), data.readString(), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(conditionalProperties);
                return true;
            case 17:
                List conditionalPropertiesByOrigin = getBundlesByName(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(conditionalPropertiesByOrigin);
                return true;
            case 18:
                clear(ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 19:
                // A plain Bundle is read through the same typed helper as the custom parcelables,
                // using Bundle.CREATOR.
                putBundle(ParcelUtil.readTyped(data, Bundle.CREATOR), ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            case 20:
                flush(ParcelUtil.readTyped(data, EventRequest.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}

/*
 * Receives binder transactions from a remote service and turns each one into a call on the
 * MessageCallback methods that a subclass implements. The constructor gives BaseStub an interface
 * descriptor produced by StringDecoder. dispatchTransaction picks the callback from the
 * transaction code and reads that callback's arguments from the Parcel in a fixed order.
 */
package app.client.support;

import android.os.Parcel;

import app.bundle.AppMetadata;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public abstract class AbstractCastStub extends BaseStub implements MessageCallback {
    public AbstractCastStub() {
        super(StringDecoder.StringDecryptor("ScKit-327e98dc9b574492da340b676be9ecd65371d379d5dee81a4112b8a1c99abf4f696604800c7ac9614f1e6e518d017d3184dab9fb5573e5bbba049bf2beb129de2bb378f7dfb63072c07cccf52ad67c2c", "ScKit-764d13ebd0d24cb8"));
    }

    // Routes an incoming binder transaction to the callback method for its code
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 15 each map to one callback. Arguments are read in the order the sender wrote
        // them, so moving any read shifts every later value. Any other code returns false, which
        // reports the transaction as unhandled.
        switch (code) {
            case 1:
                onDisconnected(data.readInt());
                break;
            case 2:
                // A nullable parcelable is read through ParcelUtil first, then two strings, then a
                // boolean. This order must match what the sender writes for code 2.
                onApplicationConnected(ParcelUtil.readParcelable(data, AppMetadata.CREATOR), data.readString(), data.readString(), ParcelUtil.readBoolean(data));
                break;
            case 3:
                onApplicationConnectionFailed(data.readInt());
                break;
            case 4:
                onValueUpdated(data.readString(), data.readDouble(), ParcelUtil.readBoolean(data));
                break;
            case 5:
                onSessionMessage(data.readString(), data.readString());
                break;
            case 6:
                onDataMessage(data.readString(), data.createByteArray());
                break;
            case 7:
                onErrorCode(data.readInt());
                break;
            case 8:
                onRequestFailed(data.readInt());
                break;
            case 9:
                onApplicationDisconnected(data.readInt());
                break;
            case 10:
                onMessageSendFailed(data.readString(), data.readLong(), data.readInt());
                break;
            case 11:
                onMessageSent(data.readString(), data.readLong());
                break;
            case 12:
                onApplicationStatusChanged(ParcelUtil.readParcelable(data, ApplicationStatus.CREATOR));
                break;
            case 13:
                onDeviceStatusChanged(ParcelUtil.readParcelable(data, CastDeviceStatus.CREATOR));
                break;
            case 14:
                onAckReceived(data.readInt());
                break;
            case 15:
                onReserved(data.readInt());
                break;
            default:
                return false;
        }
        // Every recognised code falls through to here and reports the transaction as handled.
        return true;
    }
}

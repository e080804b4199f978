package app.remote.call;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import app.uri.model.UriRange;
import app.binder2.ObjectWrapper;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

/**
 * Binder interface whose methods are reached through the transaction codes handled in
 * RemoteServiceStub.dispatchTransaction.
 */
public interface RemoteService extends IInterface {
    int getErrorCode();

    ObjectWrapper getClientInfo();

    UriRange fetchBatch(MediaMetadata bundle, ImageHints request);

    UriRange fetchItem(MediaMetadata bundle, int code);

    /**
     * Binder stub that unmarshals incoming calls and dispatches them to {@link RemoteService}.
     */
    public static abstract class RemoteServiceStub extends BaseStub implements RemoteService {
        public RemoteServiceStub() {
            // The decoded string is handed to BaseStub as this stub's interface identity; the
            // calling side has to use the same value for the calls to be routed here.
            super(StringDecoder.StringDecryptor("ScKit-b8f3e28a59322917cac5927627d8379702dafcfeba71f4fc26255f20ac946b806ebba2e27ef0371dc9a83d4660aabc1bf4ec36403a7ce172c3102149e9d8611b", "ScKit-88ee2e48617b0523"));
        }

        /**
         * Routes incoming transaction codes to the matching methods of this interface; returns false for unknown codes.
         */
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Each case reads its arguments in the exact order the caller wrote them. Code 4 reads
            // a MediaMetadata and then an ImageHints, and code 1 reads a MediaMetadata and then an
            // int. Swapping reads corrupts every later field.
            switch (code) {
                case 4:
                    UriRange result = fetchBatch(ParcelUtil.readParcelable(data, MediaMetadata.CREATOR), ParcelUtil.readParcelable(data, ImageHints.CREATOR));
                    // The exception header goes before the payload because Parcel.readException on
                    // the client consumes it first.
                    reply.writeNoException();
                    ParcelUtil.writeParcelable(reply, result);
                    return true;
                case 1:
                    UriRange batch = fetchItem(ParcelUtil.readParcelable(data, MediaMetadata.CREATOR), data.readInt());
                    reply.writeNoException();
                    ParcelUtil.writeParcelable(reply, batch);
                    return true;
                case 2:
                    ObjectWrapper objectWrapper = getClientInfo();
                    reply.writeNoException();
                    ParcelUtil.writeObject(reply, objectWrapper);
                    return true;
                case 3:
                    int errorCode = getErrorCode();
                    reply.writeNoException();
                    reply.writeInt(errorCode);
                    return true;
                default:
                    // Returning false lets the caller treat the transaction code as unhandled.
                    return false;
            }
        }
    }
}

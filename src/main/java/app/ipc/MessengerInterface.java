/*
 * Minimal binder interface for one-way Message delivery; MessengerProxy builds the transaction by
 * hand and is used by MessengerCompat below API 21.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public interface MessengerInterface extends IInterface {
    void send(Message message) throws RemoteException;

    class MessengerProxy implements MessengerInterface {
        public final IBinder binder;

        public MessengerProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final void send(Message message) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            // Order matters to the receiving side: interface token, then 1 marking a present
            // message, then the message itself.
            obtain.writeInterfaceToken(StringDecoder.StringDecryptor("ScKit-1987f424f2af18f797954d4c64a393a4030c38ae327588e7adc197a3c54e524ede72658a95e6c0fa1561b31f1b1b4e87", "ScKit-be16df798783f13c"));
            obtain.writeInt(1);
            message.writeToParcel(obtain, 0);
            try {
                // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) and a null reply parcel, so the call
                // neither waits for nor reads a reply.
                this.binder.transact(1, obtain, null, 1);
            } finally {
                // Recycled in finally so the parcel returns to the pool even if transact throws.
                obtain.recycle();
            }
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }
    }
}

/*
 * Receives binder transactions for route callbacks and maps opcodes 1 to 11 onto the RouteCallback
 * methods that subclasses implement. Opcodes 2 to 10 unmarshal an ObjectWrapper from a strong
 * binder plus at most one more value, call the handler, and then write a bare no-exception reply.
 * Opcode 1 returns getWrapper's result, and opcode 11 calls release and replies with a fixed
 * integer. Unknown opcodes return false, reporting the transaction as unhandled.
 */
package app.remote;

import android.os.Parcel;

import app.binder2.ObjectWrapper;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import static app.strings.StringDecoder.decrypt;

public abstract class RouteCallbackStub extends BaseStub implements RouteCallback {

    public RouteCallbackStub() {
        super(decrypt("ScKit-2a76dce36fd5d69aea74a471f8d3647681794634220b0489506daa20d3a60c1ce7d1c1070afe7ffb4b677437834e1205836a80fac61a0d387d71bf5d4b0e8798", "ScKit-c58624d3d4a6d134"));
    }

    @Override
    public final boolean dispatchTransaction(int opcode, Parcel data, Parcel reply, int flags) {
        // Arguments are read from data in the order the sender wrote them: the binder first, then
        // the extra string, int or bundle. Reordering the reads would misparse the call.
        switch (opcode) {
            case 1:
                ObjectWrapper wrapper = getWrapper();
                // Cases 1 and 11 write their own reply and return at once, so the shared
                // no-exception write after the switch is not written twice.
                reply.writeNoException();
                ParcelUtil.writeWrapper(reply, wrapper);
                return true;
            case 2:
                onRouteAdded(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                break;
            case 3:
                onRouteChanged(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 4:
                onRouteVolumeChanged(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 5:
                onRouteRemoved(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onRouteSelected(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 7:
                onRouteUnselected(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 8:
                onRouteDataChanged(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ParcelUtil.readBundle(data));
                break;
            case 9:
                onRouteStatusChanged(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onRouteCastStateChanged(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 11:
                release();
                reply.writeNoException();
                // The constant follows the no-exception marker and is not derived from anything in
                // the request.
                reply.writeInt(12451009);
                return true;
            default:
                return false;
        }
        // Reached only through the breaks in cases 2 to 10, which return nothing beyond the
        // no-exception marker.
        reply.writeNoException();
        return true;
    }
}

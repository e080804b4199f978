/*
 * Dispatches messages arriving on the given looper to an ApiClientController. Code 1 goes to
 * cancelRetryAndConnectOn, code 2 goes to retryConnectionOn, and any other code is only logged as
 * a warning together with its number.
 */
package api.internal.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.media.session.store.MainThreadHandler;
import app.strings.StringDecoder;

public final class ControllerHandler extends MainThreadHandler {
    public final ApiClientController controller;

    public ControllerHandler(ApiClientController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        // handleMessage runs on the looper passed to the constructor, so both controller calls
        // happen on that looper's thread.
        switch (message.what) {
            case 1:
                ApiClientController.cancelRetryAndConnectOn(this.controller);
                return;
            case 2:
                ApiClientController.retryConnectionOn(this.controller);
                return;
            default:
                int what = message.what;
                // 31 is only the builder's starting capacity; it grows if the decoded text plus
                // the number is longer.
                StringBuilder messageText = new StringBuilder(31);
                messageText.append(StringDecoder.decrypt("ScKit-9548b87976cc6d411bb30efa3da88a5b5245415bfcea50046cd3fabe35a2907d", "ScKit-b171fb84a751e3fd")).append(what);
                String logTag = StringDecoder.decrypt("ScKit-903228d682fb74af797b4e8dc2afae6f69fde784c142c1e0d849239eaacbb225", "ScKit-b171fb84a751e3fd");
                Log.w(logTag, messageText.toString());
        }
    }
}

package api.internal.connection;

import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * Stand-in: hands the outcome of clearing the default account to its pending status; a connected
 * controller reconnects after a clear, and a helper client made for the clear is disconnected.
 */
public final class ClientCompleteListener implements OnCompleteListener<Status> {
    public final ApiClientController controller;
    public final ClearAccountResult result;
    public final boolean disconnectAfter;
    public final GoogleApi client;

    public ClientCompleteListener(ApiClientController controller, ClearAccountResult result, boolean disconnectAfter, GoogleApi client) {
        this.controller = controller;
        this.result = result;
        this.disconnectAfter = disconnectAfter;
        this.client = client;
    }

    @Override
    public void onComplete(Task<Status> task) {
        Status status = task.isSuccessful() ? task.getResult() : new Status(8);
        if (status.isSuccess() && controller.isManagerConnected()) {
            controller.reset();
        }
        result.setResult(status);
        if (disconnectAfter) {
            client.disconnect();
        }
    }
}

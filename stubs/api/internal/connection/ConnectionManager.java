package api.internal.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import api.client.Api;

/**
 * Stand-in: what the controller asks of the part that connects its clients.
 */
public interface ConnectionManager {
    void connect();

    ConnectionResult getBlockingResult();

    void disconnect();

    boolean isConnected();

    <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T executeRequest(T request);

    boolean connectWithListener(ApiRequest request);

    void cancelConnection();

    void start();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
